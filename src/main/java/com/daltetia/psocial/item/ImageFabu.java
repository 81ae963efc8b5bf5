/*
 * Inflates item_image_fabu and caches its root container, an MImageView and a plain ImageView for
 * binding. The constructor runs the lookups, and set only loads a fixed asset string into the
 * MImageView.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ImageFabu extends BaseItem {
	public RelativeLayout mLinearLayout;
	public MImageView mMImageView;
	public ImageView mImageView;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_image_fabu, null);
		contentview.setTag(new ImageFabu(contentview));
		return contentview;
	}

	public ImageFabu(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		// Whatever the field name says, the view with this id must be a RelativeLayout in this
		// layout, or the cast throws ClassCastException.
		mLinearLayout = (RelativeLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
}
