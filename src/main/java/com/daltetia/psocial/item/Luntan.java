/*
 * Binds one SForumCategory to a row from item_luntan. getView inflates and tags the row, initView
 * caches the image and three text views, and set copies the category's logo, title, heat and topic
 * count into them.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumCategory;
import com.daltetia.psocial.R;

public class Luntan extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_redu;
	public TextView mTextView_tiezi;

	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_luntan, null);
		contentview.setTag(new Luntan(contentview));
		return contentview;
	}

	public Luntan(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_redu = (TextView) contentview
				.findViewById(R.id.mTextView_redu);
		mTextView_tiezi = (TextView) contentview
				.findViewById(R.id.mTextView_tiezi);
	}

	/**
	 * item must not be null, since every line reads a field from it. heat and topicCnt are joined
	 * to their labels by string concatenation, so a heat of 42 is shown as the label, four spaces,
	 * then 42.
	 */
	public void set(SForumCategory item) {
		mMImageView.setObj(item.logo);
		mTextView_name.setText(item.title);
		mTextView_redu.setText("热度    "+item.heat);
		mTextView_tiezi.setText("帖子    "+item.topicCnt);
	}
}
