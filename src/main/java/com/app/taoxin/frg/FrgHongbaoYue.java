/*
 * Shows one red-packet detail screen, keyed by the "mid" intent extra, with a header and a list of
 * claim entries. loaddata adds the header built by getHead, prepares a footer card and sends the
 * MGetRedPacketDetail request. The reply comes back to the method of the same name, which fills
 * the header views and sets the list adapter from the returned list. A one-time layout listener
 * decides where the footer card goes, and the "isShowFooter" extra can suppress it when it would
 * go inside the list.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaHongbaoMy;
import com.app.taoxin.card.CardHongbaoListFooter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MRedPacketDetail;
import com.daltetia.fx.proto.apis.ApiMGetRedPacketDetail;

public class FrgHongbaoYue extends FrgBaseListview {
	public MImageView miv_head;
	public TextView tv_name;
	public TextView tv_tip;
	public TextView tv_money;
	public TextView tv_tip1;
	private ApiMGetRedPacketDetail apiMGetRedPacketDetail;
	private String mid;
	/**
	 * Guards the global layout listener, which can fire on every layout pass, so the footer card
	 * is placed at most once.
	 */
	private boolean isAdded = false;
	int btmheight = 0;
	Boolean isShowFooter = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		mid = getActivity().getIntent().getStringExtra("mid");
		// Defaults to true when the extra is absent, so the footer is shown unless the caller
		// turns it off.
		isShowFooter = getActivity().getIntent().getBooleanExtra("isShowFooter",
				true);
		super.create(savedInstanceState);
		
		mHeadlayout1.setTopBarColor(0);
		mHeadlayout1.setVisibility(View.VISIBLE);
		mHeadlayout1.setLeftBackground(R.drawable.back);
		mHeadlayout1.setLeftOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mHeadlayout1.setTitle(this.title);
		mHeadlayout1.getmRelativeLayout().setBackgroundColor(
				getResources().getColor(R.color.hb_head));
	}

	@Override
	public void loaddata() {
		super.loaddata();
		apiMGetRedPacketDetail = ApisFactory.getApiMGetRedPacketDetail();
		mMPageListView.addHeaderView(getHead());
		final View view = new CardHongbaoListFooter().getView(getContext(),
				null);
		// Footer height allowance used in the fit test below.
		btmheight = (int) getResources().getDimension(R.dimen.j50dp);
		mMPageListView.setBackgroundColor(getResources().getColor(R.color._G1));

		// Once laid out, put the footer into the list if it fills the screen, otherwise pin it at the bottom
		mMPageListView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (!isAdded) {
							// With isAdded false here, true ^ false yields true, so later layout
							// passes skip this block.
							isAdded = true ^ isAdded;
							// Example: list height 1200 plus btmheight 150 gives 1350, which is at
							// least a content height of 1300, so the card goes inside the list. A
							// list of 1000 would give 1150, so the card is pinned in ll_bottom
							// instead, and isShowFooter is not consulted on that path.
							if (mMPageListView.getHeight() + btmheight >= getContextView()
									.getHeight()) {
								if (isShowFooter) {
									mMPageListView.addFooterView(view);
								}
							} else {
								// Removing the card first means it is never already a child of
								// ll_bottom when it is added.
								ll_bottom.removeView(view);
								ll_bottom.addView(view);
							}

						}
					}
				});
		// The string names the callback method below that receives the reply.
		apiMGetRedPacketDetail.load(getContext(), this,
				"MGetRedPacketDetail", mid, 1.0);

	}

	public View getHead() {
		View view = View.inflate(getContext(), R.layout.item_hongbao_yue_head,
				null);
		miv_head = (MImageView) view.findViewById(R.id.miv_head);
		miv_head.setCircle(true);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_tip = (TextView) view.findViewById(R.id.tv_tip);
		tv_money = (TextView) view.findViewById(R.id.tv_money);
		tv_tip1 = (TextView) view.findViewById(R.id.tv_tip1);
		return view;
	}

	/**
	 * Runs only for an error-free reply with a body; otherwise the header and list stay as they
	 * were.
	 */
	public void MGetRedPacketDetail(Son s) {
		if (s.getError() == 0 && s.getBuild() != null) {
			MRedPacketDetail m = (MRedPacketDetail) s.getBuild();
			// The store image is preferred over the sender's, and the name check below works the
			// same way; if both are empty, the view is left untouched.
			if (!TextUtils.isEmpty(m.storeImg)) {
				miv_head.setObj(m.storeImg);
			} else if (!TextUtils.isEmpty(m.sendImg)) {
				miv_head.setObj(m.sendImg);
			}

			if (!TextUtils.isEmpty(m.storeName)) {
				tv_name.setText(m.storeName);
			} else if (!TextUtils.isEmpty(m.sendName)) {
				tv_name.setText(m.sendName);
			}

			if (!TextUtils.isEmpty(m.remark)) {
				tv_tip.setText(m.remark);
			}

			// An empty amount is shown as "0".
			tv_money.setText(TextUtils.isEmpty(m.amount) ? "0" : m.amount);
			// With packets left, the claimed count is shown, e.g. num 10 and leftNum 3 give
			// "领取7/10个". Otherwise the time to empty the pool is shown: 120 seconds gives "2分钟",
			// 125 gives "2分钟5秒", 45 gives "45秒", and 0 gives "0分钟" because 0 % 60 is 0.
			if (m.leftNum > 0) {
				tv_tip1.setText("领取" + (m.num - m.leftNum) + "/" + m.num + "个");
			} else {
				String time = "";
				if (m.seconds % 60 == 0) {
					time = m.seconds / 60 + "分钟";
				} else if (m.seconds / 60 > 0) {
					time = m.seconds / 60 + "分钟" + m.seconds % 60 + "秒";
				} else {
					time = m.seconds + "秒";
				}
				tv_tip1.setText(m.num + "个红包，" + time + "抢光");
			}
			mMPageListView.setAdapter(new AdaHongbaoMy(getContext(), m.list,
					-1));

		}
	}

}
