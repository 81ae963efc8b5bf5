/*
 * Binds a two-column row of goods from a Model2SHangPin. The constructor caches both columns'
 * views, and set fills the first column from getmMMiniGoods1() and the second from
 * getmMMiniGoods2() when that is present. Each column shows logo, title, price, struck-through old
 * price and sold count, and opens FrgGoodsDetail for its own goods id when tapped.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FxAiguangjieList extends BaseItem {
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;
	public MImageView mMImageView;
	public MImageView mMImageView_2;
	public TextView mTextView_title;
	public TextView mTextView_title_2;
	public TextView mTextView_price;
	public TextView mTextView_price_2;
	public TextView mTextView_old_price_1;
	public TextView mTextView_old_price_2;
	public TextView mTextView_yishou_1;
	public TextView mTextView_yishou_2;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_fx_aiguangjie_list, null);
		mView.setTag(new FxAiguangjieList(mView));
		return mView;
	}

	public FxAiguangjieList(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	/**
	 * Both columns are looked up together because set always fills column 1 and may fill column 2.
	 * A missing id leaves a null field, and set then throws.
	 */
	private void initView() {
		contentview.setTag(this);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
		mTextView_old_price_1 = (TextView) contentview.findViewById(R.id.mTextView_old_price_1);
		mTextView_yishou_1 = (TextView) contentview.findViewById(R.id.mTextView_yishou_1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
		mTextView_price_2 = (TextView) contentview.findViewById(R.id.mTextView_price_2);
		mTextView_old_price_2 = (TextView) contentview.findViewById(R.id.mTextView_old_price_2);
		mTextView_yishou_2 = (TextView) contentview.findViewById(R.id.mTextView_yishou_2);

	}

	/**
	 * getmMMiniGoods1() is dereferenced with no check, so the first goods must be non-null. Prices
	 * get a "￥" prefix, so a price of 12.5 shows as ￥12.5.
	 */
	public void set(final Model2SHangPin item) {

		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		mTextView_price.setText("￥" + item.getmMMiniGoods1().price);
		// Draws the old price struck through. The flag is set on every bind, so reused rows keep
		// the same look.
		mTextView_old_price_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		mTextView_old_price_1.setText("￥" + item.getmMMiniGoods1().oldPrice);
		mTextView_yishou_1.setText("已售" + item.getmMMiniGoods1().sellCnt);

		// Re-reads getmMMiniGoods1() on tap, so the id sent as "mid" is the one held by the item
		// at that moment.
		mLinearLayout_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.getmMMiniGoods1().id);
			}
		});
		// An odd number of goods leaves the last row with only one entry. That is why the second
		// column is filled only when its goods exist.
		if (item.getmMMiniGoods2() != null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			mTextView_price_2.setText("￥" + item.getmMMiniGoods2().price);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mTextView_old_price_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			mTextView_old_price_2.setText("￥" + item.getmMMiniGoods2().oldPrice);
			mTextView_yishou_2.setText("已售" + item.getmMMiniGoods2().sellCnt);
			mLinearLayout_2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.getmMMiniGoods2().id);

				}
			});

		} else {
			// INVISIBLE rather than GONE keeps the column's layout space in the row. An invisible
			// view also receives no taps, so an old column 2 listener on a reused row cannot fire.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}

	}
}
