/*
 * Shows one goods item as a scrolling list of cards built from a single detail request. create
 * reads the goods id back from the arguments, binds the views, then loaddata sends the request and
 * installs a scroll listener on the list. The response arrives in GoodsDetail, which picks the
 * cards to include from the returned goods, then sets the adapter and appends the bottom footer
 * view.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardGoodsBanner;
import com.app.taoxin.card.CardGoodsCaini;
import com.app.taoxin.card.CardGoodsDetail;
import com.app.taoxin.card.CardGoodsGuige;
import com.app.taoxin.card.CardGoodsPinlun;
import com.app.taoxin.card.CardGoodsStore;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fx.proto.ApisFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check for a non-default fragment constructor is suppressed because the goods id is
 * passed in through the constructor. The constructor also keeps it in the arguments, from which
 * create reads it, so a fragment the system recreates through the no-argument constructor after
 * rotation or a restart shows the same goods.
 */
@SuppressLint("ValidFragment")
public class FrgGoods extends BaseFrg {
	public MPageListView mMPageListView;
	public RelativeLayout rel_bottom;
	public LinearLayout clklin_gouwuche;
	public LinearLayout lin_lianxi;
	public TextView tv_num;
	public Button btn_add;
	public Button btn_buy;

	/**
	 * Cards in display order for the adapter. Only GoodsDetail fills it, so each successful
	 * response appends to what is already here.
	 */
	private List<Card<?>> list = new ArrayList<>();
	private String mid;

	public FrgGoods(String mid) {
		this.mid = mid;
		Bundle args = new Bundle();
		args.putString("mid", mid);
		setArguments(args);
	}

	public FrgGoods() {
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodsl);
		mid = getArguments().getString("mid");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
		lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
		tv_num = (TextView) findViewById(R.id.tv_num);
		btn_add = (Button) findViewById(R.id.btn_add);
		btn_buy = (Button) findViewById(R.id.btn_buy);

		clklin_gouwuche.setOnClickListener(this);
		btn_add.setOnClickListener(this);
		btn_buy.setOnClickListener(this);

	}

	public void loaddata() {
		getGoodsDetail(mid);
		mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Walks the rows currently laid out and acts only on a LinearLayout whose first
				// child is a Banner. When that row has slid above the list top, scrolling its
				// content by half the negative offset pulls it back down by half. For example, a
				// top of -200 gives scrollTo(0, -100), so the banner seems to move at half speed.
				// At any other position the scroll is reset to 0 so the banner is not left
				// shifted.
				for (int i = 0; i < view.getChildCount(); i++) {
					View v = view.getChildAt(i);
					if (v instanceof LinearLayout) {
						View bannerView = ((LinearLayout) v).getChildAt(0);
						if (bannerView instanceof Banner) {
							if (v.getTop() < 0) {
								v.scrollTo(0, v.getTop() / 2);
								// 上移
							} else {
								v.scrollTo(0, 0);
								// 不动
							}
						}
					}
				}

			}
		});
	}

	public View bottomView() {
		View bottomView = View.inflate(getContext(), R.layout.view_goods_bottom,
				null);
		return bottomView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clklin_gouwuche || v.getId() == R.id.btn_add) {

		} else if (v.getId() == R.id.btn_buy) {

		}
	}

	/**
	 * The string matches the name of the response method GoodsDetail below, which is how this call
	 * and its handler are paired here, so keep the two in step.
	 */
	private void getGoodsDetail(String mid) {
		ApisFactory.getApiMGoodsDetail().load(getActivity(), this,
				"GoodsDetail", mid);
	}

	/**
	 * A null goods or a nonzero error code returns at once and leaves the list and adapter
	 * untouched.
	 */
	public void GoodsDetail(MScGoods rgoods, Son s) {
		if (rgoods == null || s.getError() != 0) {
			return;
		}
		CardGoodsBanner cardGoodsBanner = new CardGoodsBanner(rgoods);
		CardGoodsDetail cardGoodsDetail = new CardGoodsDetail(rgoods);
		CardGoodsGuige cardGoodsGuige = new CardGoodsGuige(rgoods);
		CardGoodsStore cardGoodsStore = new CardGoodsStore(rgoods);

		list.add(cardGoodsBanner);
		list.add(cardGoodsDetail);
		// Order is fixed: banner, detail, then the Guige card only when hasSn is 1 and the store
		// card only when a store is present, then Pinlun and Caini, which are built from the id
		// and not the response. So with hasSn 0 and no store, four cards are shown.
		if (rgoods.hasSn.intValue() == 1) {
			list.add(cardGoodsGuige);
		}
		if (rgoods.store != null) {
			list.add(cardGoodsStore);
		}
		CardGoodsPinlun cardsGoodsPinlun = new CardGoodsPinlun(mid);
		list.add(cardsGoodsPinlun);
		CardGoodsCaini cardsGoodsCaini = new CardGoodsCaini(mid);
		list.add(cardsGoodsCaini);
		mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
		// The footer is a fresh inflation of view_goods_bottom, added after the adapter is set.
		mMPageListView.addFooterView(bottomView());
	}
}
