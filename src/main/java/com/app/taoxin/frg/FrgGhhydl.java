/*
 * Form for a union member's first login: phone, verification code, password with confirmation, and
 * an agreement checkbox. create inflates the layout and binds the views, findVMethod wires the two
 * button handlers, and then the empty loaddata runs. Both handlers only validate the input,
 * showing a toast for the first failed check and stopping there. When every check passes, they do
 * nothing further.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

/**
 * 工会会员首次登录
 */
public class FrgGhhydl extends BaseFrg {
	public EditText et_phone;
	public Button btn_get_code;
	public EditText et_code;
	public EditText et_pwd;
	public CheckBox chk_pwd_eyes;
	public EditText et_repwd;
	public CheckBox chk_repwd_eyes;
	public Button btn_confirm;
	public CheckBox cb_read;
	public TextView tv_read;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ghhydl);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		this.et_phone = (EditText) findViewById(R.id.et_phone);
		this.btn_get_code = (Button) findViewById(R.id.btn_get_code);
		this.et_code = (EditText) findViewById(R.id.et_code);
		this.et_pwd = (EditText) findViewById(R.id.et_pwd);
		this.chk_pwd_eyes = (CheckBox) findViewById(R.id.chk_pwd_eyes);
		this.et_repwd = (EditText) findViewById(R.id.et_repwd);
		this.chk_repwd_eyes = (CheckBox) findViewById(R.id.chk_repwd_eyes);
		this.btn_confirm = (Button) findViewById(R.id.btn_confirm);
		this.cb_read = (CheckBox) findViewById(R.id.cb_read);
		this.tv_read = (TextView) findViewById(R.id.tv_read);
		btn_get_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())){
					Helper.toast("请输入手机号码",getContext());
					return;
				}
				// Only the character count is checked, so any 11-character input passes and 10 or
				// 12 characters fail.
				if (!(et_phone.getText().toString().length() == 11)) {
					Helper.toast("手机号码格式错误",getContext());
					return;
				}
			}
		});
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in field order, and the first failure returns, so a user fixes one
				// problem per tap.
				if (TextUtils.isEmpty(et_phone.getText().toString())){
					Helper.toast("请输入手机号码",getContext());
					return;
				}
				if (TextUtils.isEmpty(et_code.getText().toString())){
					Helper.toast("请输入获取的验证码",getContext());
					return;
				}
				if (TextUtils.isEmpty(et_pwd.getText().toString())){
					Helper.toast("请输入设置密码",getContext());
					return;
				}
				if (TextUtils.isEmpty(et_repwd.getText().toString())){
					Helper.toast("请输入确认密码",getContext());
					return;
				}
				// Reached only when both passwords are non-empty. The comparison is exact, so case
				// and spaces count.
				if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
					Helper.toast("两次输入的密码不一致",getContext());
					return;
				}
				// The agreement is checked last, after all field errors have been cleared.
				if (!cb_read.isChecked()) {
					Helper.toast("请选择“我已同意《淘信用户协议》”",getContext());
					return;
				}
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar,Context context) {
		super.setActionBar(actionBar,context);
		mHeadlayout.setTitle("工会会员首次登录");
	}

	public void loaddata() {

	}
}
