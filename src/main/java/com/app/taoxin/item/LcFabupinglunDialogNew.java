/*
 * Content view for a comment-posting dialog. After getView, the caller must pass the hosting
 * Dialog and the target id to set. The sure button posts the trimmed text through the comment-add
 * API; the response callback shows a toast, broadcasts message 0 and closes the dialog. The cancel
 * button hides the soft keyboard and dismisses the dialog.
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
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;

public class LcFabupinglunDialogNew extends BaseItem {
    public Dialog mDialog;
    public EditText mEditText;
    public TextView mTextView_cancel, mTextView_sure;


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lc_fabupinglun_dialog_new, null);
        LcFabupinglunDialogNew holder = new LcFabupinglunDialogNew(view);
        view.setTag(holder);
        return view;
    }

    public LcFabupinglunDialogNew(View mViews) {
        contentview = mViews;
        context = contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    public String id;

    private void initView() {
        contentview.setTag(this);
        mEditText = (EditText) contentview.findViewById(R.id.mEditText);
        mTextView_cancel = (TextView) contentview.findViewById(R.id.mTextView_cancel);
        mTextView_sure = (TextView) contentview.findViewById(R.id.mTextView_sure);
        // Inside a lambda, this is the enclosing holder, so the API finds MWeitaoCommentAdd on it.
        // Input that is empty after trimming only shows a toast, and nothing is sent.
        mTextView_sure.setOnClickListener(v -> {
            if (mEditText.getText().toString().trim().equals("")) {
                Helper.toast("请输入评论内容", context);
            } else {
                ApisFactory.getApiMWeitaoCommentAdd().load(context, this, "MWeitaoCommentAdd", id, mEditText.getText().toString().trim());
            }
        });
        mTextView_cancel.setOnClickListener(v -> {
            F.closeSoftKey((MActivityActionbar) context);
            // mDialog is null until set runs, so set must be called before either button can be
            // used.
            mDialog.dismiss();
        });
    }

    public void MWeitaoCommentAdd(Son son) {
        Helper.toast("评论成功", context);
        // One call reaches both names in the comma-separated target string, so both screens
        // receive message 0.
        Frame.HANDLES.sentAll("FrgLcDarenxiuDetail,FrgLcRegouErjiList", 0, null);
        mDialog.dismiss();
    }


    public void set(Dialog mDialog, String id) {
        this.mDialog = mDialog;
        this.id = id;
    }

}
