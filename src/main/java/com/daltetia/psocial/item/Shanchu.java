/*
 * Wraps the delete and cancel choices shown inside a Dialog. set must supply the dialog and
 * callback before either button is tapped, because both click handlers read those fields.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;
import com.daltetia.psocial.view.CallBackOnly;

public class Shanchu extends BaseItem {
	public Shanchu(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public LinearLayout mLinearLayout;
	public TextView mTextView_del, mTextView_cancel;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_cancel = (TextView) contentview
				.findViewById(R.id.mTextView_cancel);
		// The dialog is passed to the callback and is not dismissed here, so closing it is left to
		// the callback.
		mTextView_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mCallBackOnly.goReturnDo(mDialog);
			}
		});
		// Cancel closes the dialog directly and does not run the callback.
		mTextView_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
	}

	/**
	 * A second call replaces both fields, so the buttons act on the latest dialog and callback.
	 */
	public void set(Dialog mDialog, CallBackOnly mCallBackOnly) {
		this.mDialog = mDialog;
		this.mCallBackOnly = mCallBackOnly;
	}

	public Dialog mDialog;
	public CallBackOnly mCallBackOnly;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_shanchu,
				null);
		v.setTag(new Shanchu(v));
		return v;
	}
}
