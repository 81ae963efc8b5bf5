/*
 * Binds a list row showing up to two goods from a Model2SHangPin, each with an image, a title, a
 * struck-through old price and a current price. getView inflates the layout and tags it with the
 * holder, the constructor finds the child views once, and set fills the first slot always and the
 * second only when getmMMiniGoods2 is non-null. Tapping a slot opens the goods detail screen for
 * that goods' id, with no login check.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FxZhuantiDetail extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView tv_old_price1;
	public TextView tv_current_price1;
	public MImageView mMImageView_2;
	public TextView mTextView_title_2;
	public TextView tv_old_price2;
	public TextView tv_current_price2;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_zhuanti_detail, null);
		convertView.setTag(new FxZhuantiDetail(convertView));
		return convertView;
	}

	public FxZhuantiDetail(View contentview) {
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
		tv_old_price1 = (TextView) contentview
				.findViewById(R.id.tv_old_price1);
		tv_current_price1 = (TextView) contentview
				.findViewById(R.id.tv_current_price1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		tv_old_price2 = (TextView) contentview
				.findViewById(R.id.tv_old_price2);
		tv_current_price2 = (TextView) contentview
				.findViewById(R.id.tv_current_price2);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
	}

	/**
	 * Listeners are set anew on each call and read the final item at click time, so a recycled row
	 * opens the goods it now shows.
	 */
	public void set(final Model2SHangPin item) {
		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		tv_old_price1.setText("\uffe5" + item.getmMMiniGoods1().oldPrice);
		// setPaintFlags sets the flag word to exactly STRIKE_THRU_TEXT_FLAG rather than adding it
		// to the flags the TextView already had.
		tv_old_price1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tv_current_price1.setText(item.getmMMiniGoods1().price);
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class, "mid", item.getmMMiniGoods1().id);
			}
		});
		if (item.getmMMiniGoods2() != null) {
			// Made visible again because a reused row may have had this slot hidden by an earlier
			// bind.
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			tv_old_price2.setText("\uffe5" + item.getmMMiniGoods2().oldPrice);
			tv_old_price2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tv_current_price2.setText(item.getmMMiniGoods2().price);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							ClTitleAct.class, "mid", item
									.getmMMiniGoods2().id);
				}
			});
		} else {
			// INVISIBLE, unlike GONE, keeps the slot's space, so a single goods is laid out where
			// it would sit in a full pair.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}
}
