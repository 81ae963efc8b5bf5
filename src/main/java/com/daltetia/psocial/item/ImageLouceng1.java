/*
 * Caches the container and MImageView of item_image_louceng_1 so an adapter can inflate the row
 * once and rebind it through the holder stored as its tag.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ImageLouceng1 extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_image_louceng_1, null);
		contentview.setTag(new ImageLouceng1(contentview));
		return contentview;
	}

	public ImageLouceng1(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * Runs once from the constructor, so later binds reuse the stored references instead of
	 * searching the view tree again.
	 */
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	/**
	 * Binding writes only the image view; the cached container is left as inflated.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
}
