/*
 * Binds one list row that shows up to two goods side by side from a Model2SHangPin pair. getView
 * inflates the row layout and attaches a holder, whose constructor finds every child view once;
 * set is then called on each bind to fill both slots. The first slot is always filled from
 * getmMMiniGoods1, and the second is shown only when getmMMiniGoods2 is non-null. Tapping a slot
 * opens the goods detail screen for that goods' id, or shows the login prompt when F.UserId is
 * empty.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FxVipDetail extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_jifen;
	public TextView mTextView_kucun1;
	public MImageView mMImageView_2;
	public TextView mTextView_title_2;
	public TextView mTextView_jifen2;
	public TextView mTextView_kucun2;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;

	/**
	 * Inflates with a null parent, hence the suppressed lint warning; the holder is stored as the
	 * view's tag so an adapter can get it back with getTag when the row is reused.
	 */
	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_vip_detail, null);
		convertView.setTag(new FxVipDetail(convertView));
		return convertView;
	}

	public FxVipDetail(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_jifen = (TextView) contentview
				.findViewById(R.id.mTextView_jifen);
		mTextView_kucun1 = (TextView) contentview
				.findViewById(R.id.mTextView_kucun1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		mTextView_jifen2 = (TextView) contentview
				.findViewById(R.id.mTextView_jifen2);
		mTextView_kucun2 = (TextView) contentview
				.findViewById(R.id.mTextView_kucun2);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
	}

	/**
	 * Listeners are replaced on every call, so a recycled row always opens the goods it now shows;
	 * item is final so the listeners can read it at click time.
	 */
	public void set(final Model2SHangPin item) {
		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		mTextView_jifen.setText("\uffe5" + item.getmMMiniGoods1().price);
		mTextView_kucun1.setText("\uffe5" + item.getmMMiniGoods1().total);
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The login check runs at click time, not at bind time, so a user who signs in
				// after the row was drawn can open the goods without a rebind.
				if (F.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				} else {
					Helper.startActivity(context, FrgGoodsDetail.class,
							ClTitleAct.class, "mid", item.getmMMiniGoods1().id);
				}
			}
		});
		if (item.getmMMiniGoods2() != null) {
			// Visibility is set back explicitly because a reused row may have had this slot hidden
			// by an earlier bind with no second goods.
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			mTextView_jifen2.setText("\uffe5" + item.getmMMiniGoods2().price);
			mTextView_kucun2.setText("\uffe5" + item.getmMMiniGoods2().total);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (F.isEmpty(F.UserId)) {
						F.showToast2Login(context);
					} else {
						Helper.startActivity(context, FrgGoodsDetail.class,
								ClTitleAct.class, "mid", item
										.getmMMiniGoods2().id);
					}
				}
			});
		} else {
			// INVISIBLE, unlike GONE, keeps the empty slot's space in the row, so a lone goods
			// sits where it would in a full pair.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}
}
