/*
 * Shows the forgot-password form, binding the phone, code and two password fields and registering
 * this fragment as click listener for the get-code and submit buttons. The click handler matches
 * only the get-code button and does nothing for it, and loaddata is empty, so no request is sent
 * from this screen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;

/**
 * 忘记密码
 * 
 */
public class FrgFroget extends BaseFrg {

	public Headlayout head;
	public EditText et_phone;
	public Button btn_get_code;
	public EditText et_code;
	public EditText et_pwd;
	public EditText et_repwd;
	public Button btn_submit;
	public ImageView left;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_froget);
		initView();
		loaddata();
	}

	public void loaddata() {

	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		left = (ImageView) findViewById(R.id.left);
		et_phone = (EditText) findViewById(R.id.et_phone);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_repwd = (EditText) findViewById(R.id.et_repwd);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_get_code.setOnClickListener(this);
		// The left image view is bound but gets no listener here.
		btn_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_get_code:
			break;
		}

	}

}
