/*
 * A list row for one STopic. Its comma-separated imgs string becomes a grid of ModelImage
 * thumbnails in the FixGridLayout, and its content and time fill the two text views. Each
 * thumbnail's click opens a PhotoShow over the whole image list, starting at that thumbnail.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

/**
 * 我的发布
 * 
 */
public class ModelGeRenZhongXin extends LinearLayout implements View.OnClickListener {

	private FixGridLayout mFixGridLayout;
	private TextView mTextView_remark;
	private TextView mTextView_time;
	private PhotoShow mPhotoShow;
	/**
	 * Holds the current image URLs. The thumbnail listeners read this field when tapped, so they
	 * see the list from the latest setData call.
	 */
	private String[] data1 = {};

	public void setData(STopic item) {
		// Clears thumbnails from a previous topic so a reused row does not pile them up. The
		// addView calls below request the new layout.
		mFixGridLayout.removeAllViewsInLayout();
		if (!F.isEmpty(item.imgs)) {

			// For example, "a.jpg,b.jpg" gives two entries, so two thumbnails with ids 0 and 1.
			data1 = item.imgs.split(",");
		} else {
			data1 = new String[] {};
		}
		for (int i = 0; i < data1.length; i++) {
			ModelImage mMImageView = new ModelImage(getContext());
			mFixGridLayout.addView(mMImageView);
			((ModelImage) mFixGridLayout.getChildAt(i)).setData(data1[i]);
			// The loop index becomes the view id so the listener can map the tapped view back to
			// its entry in data1.
			mMImageView.setId(i);
			mMImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					mPhotoShow = new PhotoShow(getContext(), Arrays
							.asList(data1), data1[view.getId()]);
					mPhotoShow.show();
				}
			});
		}
		mTextView_remark.setText(item.content);
		mTextView_time.setText(item.time);
	}

	public ModelGeRenZhongXin(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelGeRenZhongXin(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_gerenzhongxin,
				this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
