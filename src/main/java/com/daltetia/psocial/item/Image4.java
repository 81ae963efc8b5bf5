/*
 * Wraps item_image_4, caching a container, an MImageView and a TextView after inflation so binding
 * only touches stored references.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class Image4 extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView;

	/**
	 * Returns the inflated root with its holder already attached, so a caller can read the holder
	 * back at once through getTag.
	 */
	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_image_4, null);
		contentview.setTag(new Image4(contentview));
		return contentview;
	}

	public Image4(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		// The text view is found and cast here, but set never writes it, so it shows the layout's
		// own text or whatever other code sets through this public field.
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
	}
}
