/*
 * Row holder for a single image: it inflates the image row layout, keeps the one MImageView and,
 * in set, hands the given string to it as the image source.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class YsJishidetailImg extends BaseItem {

	public YsJishidetailImg(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public MImageView mMImageView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_ys_jishidetail_img, null);
		convertView.setTag(new YsJishidetailImg(convertView));
		return convertView;
	}

	private void initView() {
		this.contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	public void set(String item) {
		// Each call replaces the image shown for this row.
		mMImageView.setObj(item);

	}
}
