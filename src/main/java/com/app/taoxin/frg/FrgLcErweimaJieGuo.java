/*
 * Shows a QR code for the "url" intent extra, under a title taken from the "title" extra. create
 * reads both extras before initView, which encodes url through EncodingHandler with a size
 * argument of 600 and puts the bitmap in the image view. A WriterException is only printed, which
 * leaves the image empty. loaddata does nothing.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.view.EncodingHandler;
import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;

public class FrgLcErweimaJieGuo extends BaseFrg {

	public ImageView mImageView;
	public String url;
	public String title;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_lc_erwima_jieguo);
		url = getActivity().getIntent().getStringExtra("url");
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
	}

	private void initView() {
		mImageView = (ImageView) findViewById(R.id.mImageView);
		try {
			Bitmap qrCodeBitmap = EncodingHandler.createQRCode(url, 600);
			mImageView.setImageBitmap(qrCodeBitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(title);
	}

	public void loaddata() {

	}
}
