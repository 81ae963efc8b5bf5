/*
 * Lets the user bind a payout account by name, account and phone, confirmed with a code sent to
 * that phone. On creation it requests the current account info and prefills the fields. A tap on
 * bindali_tv_getyzma requests a code and starts a 60-second countdown. A tap on bindali_tv_tjiao
 * checks all four fields and submits them. Each request passes a string matching the name of the
 * method below that handles its Son reply, and every handler acts only when getError() is 0; the
 * countdown state (handler, runnable, times) is shared between V2MGetTaobaokeMobileMsg and
 * doTimer.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MTaobaokeDrawInfo;

public class FrgClBindali extends BaseFrg {
	public TextView bindali_tv_yzma, bindali_tv_getyzma, bindali_tv_tjiao;
	public EditText bindali_edt_name, bindali_edt_alinum, bindali_edt_phone,
			bindali_edt_yzma;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_bindali);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	// 对控件进行初始化
	private void findVMethod() {
		bindali_edt_name = (EditText) findViewById(R.id.bindali_edt_name);
		bindali_edt_alinum = (EditText) findViewById(R.id.bindali_edt_alinum);
		bindali_edt_phone = (EditText) findViewById(R.id.bindali_edt_phone);
		bindali_tv_yzma = (TextView) findViewById(R.id.bindali_tv_yzma);
		bindali_edt_yzma = (EditText) findViewById(R.id.bindali_edt_yzma);
		bindali_tv_getyzma = (TextView) findViewById(R.id.bindali_tv_getyzma);
		bindali_tv_tjiao = (TextView) findViewById(R.id.bindali_tv_tjiao);
		bindali_tv_tjiao.setOnClickListener(this);
		bindali_tv_getyzma.setOnClickListener(this);
		LoadingShow = true;
	}

	public void loaddata() {
		ApisFactory.getApiV2MTaobaokeDrawInfo().load(getActivity(), this,
				"V2MTaobaokeDrawInfo");
	}

	public void V2MTaobaokeDrawInfo(Son son) {
		if (son.getError() == 0) {
			MTaobaokeDrawInfo build = (MTaobaokeDrawInfo) son.getBuild();
			// Prefill only when an account is already stored; a null or empty account leaves
			// whatever the user typed untouched.
			if (build.account != null && !build.account.equals("")) {
				bindali_edt_name.setText(build.name);
				bindali_edt_alinum.setText(build.account);
				bindali_edt_phone.setText(build.phone);
			}
		}
	}

	public void V2MGetTaobaokeMobileMsg(Son son) {
		if (son.getError() == 0) {
			MRet build = (MRet) son.getBuild();
			// Reset to 60 so each successful request runs a full countdown; the tap target stays
			// unclickable while it runs, so it cannot be restarted midway.
			times = 60;
			doTimer();
		}
	}

	public void V2MtaobaokeBindAli(Son son) {
		if (son.getError() == 0) {
			MRet build = (MRet) son.getBuild();
			// Success finishes the whole hosting activity, not just this fragment.
			getActivity().finish();
			Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bindali_tv_tjiao) {
			if (bindali_edt_name.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请输入姓名", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (bindali_edt_alinum.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请输入支付宝账号",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// The phone check is only a length test after trimming: any 11 characters pass, and 10
			// or 12 digits are rejected.
			if (bindali_edt_phone.getText().toString().trim().length() != 11) {
				Toast.makeText(getActivity(), "请填写正确手机号",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (bindali_edt_yzma.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// Account and name are sent trimmed, but phone and code are sent exactly as typed,
			// spaces included.
			ApisFactory
					.getApiV2MtaobaokeBindAli()
					.load(getActivity(),
							this,
							"V2MtaobaokeBindAli",
							bindali_edt_alinum.getText().toString().trim(),
							bindali_edt_name.getText().toString().trim(),
							bindali_edt_phone.getText().toString(),
							bindali_edt_yzma.getText().toString());
		} else if (v.getId() == R.id.bindali_tv_getyzma) {
			if (bindali_edt_phone.getText().toString().trim().length() != 11) {
				Toast.makeText(getActivity(), "请填写正确手机号",
						Toast.LENGTH_SHORT).show();
				return;
			}
			ApisFactory
					.getApiV2MGetTaobaokeMobileMsg()
					.load(getActivity(),
							this,
							"V2MGetTaobaokeMobileMsg",
							bindali_edt_phone.getText().toString().trim(), 1.0);
		}
	}

	private Handler handler;
	private Runnable runnable;
	private int times = 60;

	/**
	 * Uses a Handler bound to the calling thread's Looper. Each tick decrements times, shows it
	 * and reposts itself one second later, so from 60 the label runs 59s down to 0s. The next tick
	 * finds times at 0, makes the view clickable again and restores its label, about 60 seconds
	 * after the start.
	 */
	private void doTimer() {

		handler = new Handler();

		runnable = new Runnable() {
			public void run() {

				if (times > 0) {

					--times;
					bindali_tv_getyzma.setText(times + "s");
					bindali_tv_getyzma.setClickable(false);

					handler.postDelayed(runnable, 1000);

				} else if (times == 0) {

					bindali_tv_getyzma.setClickable(true);
					bindali_tv_getyzma.setText("获取验证码");
				}
			}
		};
		handler.post(runnable);
	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("绑定支付宝");
	}
}
