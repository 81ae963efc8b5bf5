/*
 * Drives a sign-up dialog: the owner creates the view, builds a Dialog and calls set with it and
 * the activity id. Tapping sure checks the typed phone number and sends an MSocialActivityApply
 * request, and MSocialActivityApply(Son) handles the reply. Tapping cancel dismisses the dialog.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;

public class FxBaomingDialogNew extends BaseItem {

	public LinearLayout mLinearLayout_ri;
	public TextView mTextView_title;
	public EditText mEditText;
	public TextView mTextView_cancel;
	public TextView mTextView_sure;

	public Dialog mDialog;
	public String mid;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_baoming_dialog_new, null);
		mView.setTag(new FxBaomingDialogNew(mView));
		return mView;
	}

	/**
	 * The Context must be an MActivityActionbar, or the cast throws ClassCastException. Setting
	 * LoadingShow on it before any request is made applies to requests sent from this dialog.
	 */
	public FxBaomingDialogNew(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		((MActivityActionbar) (this.context)).LoadingShow = true;
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout_ri = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_ri);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);

		mEditText = (EditText) contentview.findViewById(R.id.mEditText);

		mTextView_cancel = (TextView) contentview
				.findViewById(R.id.mTextView_cancel);

		mTextView_sure = (TextView) contentview
				.findViewById(R.id.mTextView_sure);

		// The text is trimmed before both checks and before sending. An empty field and a length
		// other than 11 each show a toast and send nothing.
		mTextView_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// a mobile number must have 11 digits
				if (mEditText.getText().toString().trim().equals("")) {
					Helper.toast("请输入手机号", context);
				} else if (mEditText.getText().toString().trim().length() != 11) {
					Helper.toast("手机号格式错误", context);
				} else {
					ApisFactory.getApiMSocialActivityApply().load(
							context,
							FxBaomingDialogNew.this,
							"MSocialActivityApply",
							mid,
							mEditText.getText().toString().trim());
				}

			}
		});
		// Uses mDialog, so set must have run before the user can tap cancel.
		mTextView_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
	}

	/**
	 * Shows a success toast, closes the dialog and the soft keyboard, then sends message 1 with no
	 * payload to handlers registered as "FrgHuodongDetail".
	 */
	public void MSocialActivityApply(Son son) {
		Helper.toast("报名成功", context);
		mDialog.dismiss();
		F.closeSoftKey(((MActivityActionbar) context));
		Frame.HANDLES.sentAll("FrgHuodongDetail", 1, null);

	}

	/**
	 * Must be called before the dialog is shown, because both button handlers and the reply
	 * handler use mDialog, and the request sends mid.
	 */
	public void set(Dialog mDialog, String mid) {
		this.mDialog = mDialog;
		this.mid = mid;

	}
}
