/*
 * Inflates item_image_fabu into a row that shows one picture through an MImageView and stores the
 * picture's upload data (img, file and a ByteString) for whoever builds it. A long press reveals
 * the second ImageView, gives it id 1 and makes this view its click listener. Tapping that image
 * then broadcasts this whole view to the FraFaBu and FrgYsErshoufabu handlers.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

import okio.ByteString;

public class ModelFaBuImage extends LinearLayout
		implements View.OnClickListener, View.OnLongClickListener {

	private ImageView mImageView;
	private MImageView mMImageView;
	private ByteString bs;
	private String img = "";
	private String file = "";

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public ByteString getBs() {
		return bs;
	}

	public void setBs(ByteString bs) {
		this.bs = bs;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setData(String path) {
		mMImageView.setObj(path);

	}

	public ModelFaBuImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelFaBuImage(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_image_fabu,
				this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
	}

	// 删除
	private void setonclick() {
		setOnLongClickListener(this);
	}

	private void setShow() {
		mImageView.setVisibility(View.VISIBLE);
		// Id 1 is the value onClick checks for, and it replaces the id the layout gave this
		// ImageView.
		mImageView.setId(1);
		mImageView.setOnClickListener(this);
	}

	@Override
	public boolean onLongClick(View v) {
		setShow();
		// Returning false leaves the long press unconsumed, so other long-press handling can still
		// run.
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == 1) {
			// Both handlers get this view itself as the payload: FraFaBu with code 0 and
			// FrgYsErshoufabu with code 2.
			Frame.HANDLES.sentAll("FraFaBu", 0, this);
			Frame.HANDLES.sentAll("FrgYsErshoufabu", 2, this);
		}
	}
}
