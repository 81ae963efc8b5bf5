/*
 * Runs a job post form. The user picks one of two categories from a dialog and fills in title,
 * description and phone, and the header's publish button checks those before calling MJobAdd. The
 * callback toasts, notifies FrgFxRencai and closes the screen.
 */
package com.app.taoxin.frg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;

/**
 * 招聘
 *
 */
public class FrgFabuZhaopin extends BaseFrg {


    public EditText mEditText_title;
    public EditText mEditText_remark;
    public LinearLayout clk_mLinearLayout_address;
    public TextView mTextView_leibie;
    public EditText mTextView_phone;
    /**
     * Starts at 1, the value of dialog item 0, so posting without opening the dialog sends 1; it
     * is sent to the API as a double.
     */
    public double  type=1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fabu_zhaopin);
        LoadingShow = true;
        initView();
        loaddata();

    }

    private void initView() {

        mEditText_title = (EditText) findViewById(R.id.mEditText_title);
        mEditText_remark = (EditText) findViewById(R.id.mEditText_remark);
        clk_mLinearLayout_address = (LinearLayout) findViewById(R.id.clk_mLinearLayout_address);
        mTextView_leibie = (TextView) findViewById(R.id.mTextView_leibie);
        mTextView_phone = (EditText) findViewById(R.id.mTextView_phone);
        // This layout opens the category dialog, not an address chooser.
        clk_mLinearLayout_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_address) {
            final String[] items = new String[]{"求职", "招聘"};  //创建item
            AlertDialog alertDialog2 =
                    new AlertDialog.Builder(getContext())
                            .setTitle("请选择发布类别")
                            .setItems(items,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The item index maps to the sent type: index 0 gives
                                            // 1 and index 1 gives 2.
                                            switch (which) {
                                                case 0:
                                                    mTextView_leibie.setText("求职");
                                                    type=1;
                                                    break;
                                                case 1:
                                                    mTextView_leibie.setText("招聘");
                                                    type=2;
                                                    break;
                                            }
                                            dialog.dismiss();
                                        }
                                    }
                            )
                            .show();

        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("发布");
        mHeadlayout.setRText("发布");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure only toasts, so the request goes out
                // only when every check passes.
                if (mEditText_title.getText().toString().trim().equals("")) {
                    Helper.toast("请输入标题", getContext());
                } else if (mEditText_remark.getText().toString().trim().equals("")) {
                    Helper.toast("请输入职业描述", getContext());
                } else if (mTextView_phone.getText().toString().trim().equals("")) {
                    Helper.toast("请输入手机号", getContext());
                } else if (mTextView_phone.getText().toString().trim().length() != 11) {
                    Helper.toast("手机号格式错误", getContext());
                } else {
                    ApisFactory.getApiMJobAdd().load(getContext(), FrgFabuZhaopin.this, "MJobAdd", type, mEditText_title.getText().toString().trim(), mEditText_remark.getText().toString().trim(), mTextView_phone.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Toasts, sends tag 0 with null data to FrgFxRencai through Frame.HANDLES, then closes the
     * screen.
     */
    public void MJobAdd(Son son) {
        Helper.toast("发布成功", getContext());
        Frame.HANDLES.sentAll("FrgFxRencai",0,null);
        finish();
    }

    /**
     * Nothing is loaded up front; every field starts empty except the default type.
     */
    public void loaddata() {}
}
