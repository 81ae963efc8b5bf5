/*
 * Wraps one settings row made of a container, a text and an icon. getView inflates the layout and
 * tags the view with this holder, and initView looks up the three views. set(String) leaves the
 * views as they are.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

public class Set extends BaseItem {
	public Set(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public LinearLayout mLinearLayout;
	public TextView mTextView;
	public ImageView mImageView;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);

	}

	public void set(String s) {

	}

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_set, null);
		v.setTag(new Set(v));
		return v;
	}
}
