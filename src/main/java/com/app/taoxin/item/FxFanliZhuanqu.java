/*
 * A row holder for a rebate goods list. It binds a goods summary's logo, title, price, sold count
 * and rebate amount into the row's views, and attaches no click listeners.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class FxFanliZhuanqu extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name, mTextView_price, mTextView_count,
			mTextView_fanli;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_fanli_zhuanqu, null);
		FxFanliZhuanqu holder = new FxFanliZhuanqu(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxFanliZhuanqu(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
		mTextView_fanli = (TextView) contentview.findViewById(R.id.mTextView_fanli);
	}

	public void set(MMiniGoods item) {
		// The logo value goes straight to MImageView.setObj, which handles loading it.
		mMImageView.setObj(item.logo);
		mTextView_name.setText(item.title);
		// Values are joined to their labels as they are. For example, price 12.5 shows as "￥ 12.5"
		// and rebate 3 as "返利3元", with no rounding or formatting.
		mTextView_price.setText("￥ " + item.price);
		mTextView_count.setText("已售  :" + item.sellCnt);
		mTextView_fanli.setText("返利" + item.rebate + "元");
	}
}
