/*
 * Supplies the body of a report dialog, with a reason field and cancel and confirm buttons. set
 * must be called first to hand over the hosting Dialog and the id being reported. Confirm sends
 * the trimmed reason through the report API, with this object as the receiver, and
 * MSocialActivityReport then shows a success toast, closes the soft keyboard and dismisses the
 * dialog.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;

public class FxJubaoDialogNew extends BaseItem {
	public TextView mTextView_cancel,mTextView_sure;
	public EditText mEditText;
	public Dialog mDialog;
	public String id;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_fx_jubao_dialog_new, null);
		view.setTag(new FxJubaoDialogNew(view));
		return view;
	}

	public FxJubaoDialogNew(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mEditText=(EditText) contentview.findViewById(R.id.mEditText);
		mTextView_cancel=(TextView) contentview.findViewById(R.id.mTextView_cancel);
		mTextView_sure=(TextView) contentview.findViewById(R.id.mTextView_sure);
		mTextView_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A reason of only spaces trims to empty, so it is rejected with a toast and no
				// request is sent.
				if(mEditText.getText().toString().trim().equals(""))
					Helper.toast("请输入举报原因",context);
				else
				ApisFactory.getApiMSocialActivityReport().load(
						context,FxJubaoDialogNew.this, "MSocialActivityReport",id,mEditText.getText().toString().trim());
			}
		});
		mTextView_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				F.closeSoftKey((MActivityActionbar) context);
				mDialog.dismiss();
			}
		});
	}
	/**
	 * Named to match the string passed to load above, so the request's result comes back to this
	 * method.
	 */
	public void MSocialActivityReport(Son son){
		Helper.toast("举报成功",context);
		F.closeSoftKey((MActivityActionbar) context);
		mDialog.dismiss();
	}
	/**
	 * mDialog is null until this runs, so cancel or a successful report before set would throw on
	 * dismiss.
	 */
	public void set(Dialog dialog,String id) {
		this.mDialog=dialog;
		this.id=id;
	}
}
