/*
 * Lets the user move part of the F.mUser.redBonus balance out. Each edit of et_fanlijin is checked
 * against that balance, and the typed amount is sent to the gain-amount API. Its reply fills
 * et_zhengyi and a percentage hint, and turns the submit button on. On open, the same API is asked
 * about the whole balance to show a starting percentage. Submitting sends the last accepted amount
 * to the transfer API, and a reply with code 1 tells FrgHonglijin and FrgWode (message 103) and
 * closes the screen. Each load call names, as a string, the method below that receives its reply.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGetRedBonusGainAmount;
import com.daltetia.fx.proto.apis.ApiMTransferRedBonus;

public class FrgZhuanchu extends BaseFrg {
	public EditText et_fanlijin, et_zhengyi;
	public Button btn_submit;
	private ApiMGetRedBonusGainAmount apiMGetRedBonusGainAmount;
	/**
	 * Last amount parsed from et_fanlijin; the submit handler sends this value rather than
	 * re-reading the field text.
	 */
	private Double total = 0.00;
	private ApiMTransferRedBonus apiMTransferRedBonus;
	/**
	 * rate is the percentage for the typed amount; rate1 is for the whole balance and is the hint
	 * shown while the field is empty.
	 */
	private String rate = "0";
	private String rate1 = "0";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_zhuanchu);
		// initView must come before loaddata, which uses apiMGetRedBonusGainAmount and btn_submit,
		// both assigned in findVMethod.
		initView();
		loaddata();
		super.create(savedInstanceState);
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		apiMGetRedBonusGainAmount = ApisFactory.getApiMGetRedBonusGainAmount();
		et_fanlijin = (EditText) findViewById(R.id.et_fanlijin);
		et_zhengyi = (EditText) findViewById(R.id.et_zhengyi);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		et_fanlijin.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any edit turns submit off and back to its plain background until a gain reply
				// for the new amount turns it on again.
				btn_submit.setEnabled(false);
				btn_submit.setBackgroundResource(R.drawable.hlj_bj_zhuanchu_n);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				btn_submit.setEnabled(false);
				btn_submit.setBackgroundResource(R.drawable.hlj_bj_zhuanchu_n);
				// An emptied field resets total and brings back the whole-balance hint instead of
				// asking the server.
				if (s.length() <= 0) {
					total = 0.00;
					et_zhengyi.setText("");
					et_zhengyi.setHint(" 预计收益" + rate1 + "%");
					return;
				}
				// A leading dot is dropped; changing the Editable runs this watcher again on the
				// shorter text, so this pass stops here.
				if (s.toString().startsWith(".")) {
					s.delete(0, 1);
					return;
				}
				total = Double.valueOf(s.toString());
				// Example: with balance "50", typing "50.5" is over, so the last char goes ("50.")
				// and then the trailing dot ("50"). That edit reruns the watcher, 50 is not over
				// 50, and the gain is asked for 50. With an empty balance, every keystroke is
				// removed this way.
				if (TextUtils.isEmpty(F.mUser.redBonus) || Double.valueOf(F.mUser.redBonus) < total) {
					s.delete(s.length() - 1, s.length());
					if (s.length() > 0 && String.valueOf(s.charAt(s.length() - 1)).equals(".")) {
						s.delete(s.length() - 1, s.length());
					}
					Helper.toast("您的红利金余额不足", getContext());
				} else {
					if (s.length() > 0) {
						total = Double.valueOf(s.toString());
					} else {
						total = (double) 0;
					}
					// No gain request for a zero amount such as "0" or "0.".
					if (total > 0) {
						apiMGetRedBonusGainAmount.load(getContext(), FrgZhuanchu.this, "MGetRedBonusGainAmount",
								total.toString());
					}
				}
			}
		});
	}

	public void MGetRedBonusGainAmount(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet mRet = (MRet) son.getBuild();
			et_zhengyi.setText(mRet.msg);
			// Gain divided by the whole balance, not the typed amount, times 100 with two
			// decimals: gain "5", balance "200" gives "2.50".
			rate = String.format("%.2f",
					Double.valueOf(Double.valueOf(mRet.msg) / Double.valueOf(F.mUser.redBonus).doubleValue()
							* 100));
			et_zhengyi.setHint(" 预计收益" + rate+ "%");
			btn_submit.setBackgroundResource(R.drawable.hlj_bj_zhuanchu_h);
			btn_submit.setEnabled(true);
		}
	}

	public void MGetRedBonusGainAmount1(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet mRet = (MRet) son.getBuild();
			rate1 = String.format("%.2f",
					Double.valueOf(Double.valueOf(mRet.msg) / Double.valueOf(F.mUser.redBonus).doubleValue()
							* 100));
			et_zhengyi.setHint(" 预计收益" + rate1 + "%");
		}
	}

	public void loaddata() {
		apiMTransferRedBonus = ApisFactory.getApiMTransferRedBonus();
		et_fanlijin.setHint("本次最多转出" + F.mUser.redBonus + "元");
		if (!TextUtils.isEmpty(F.mUser.redBonus) && Double.valueOf(F.mUser.redBonus) > 0) {
			apiMGetRedBonusGainAmount.load(getContext(), this, "MGetRedBonusGainAmount1", F.mUser.redBonus);
		}
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TxtUtil.isEmpty(et_fanlijin, "请输入金额", false))
					return;
				// The balance is checked again at click time against the stored total.
				if (Double.valueOf(F.mUser.redBonus) >= total) {
					apiMTransferRedBonus.load(getContext(), FrgZhuanchu.this, "MTransferRedBonus", total.toString());
				} else {
					Helper.toast("您的红利金余额不足", getContext());
				}
			}
		});
	}
	public void MTransferRedBonus(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet mRet = (MRet) son.getBuild();
			// Only code 1 is a done transfer; any other code leaves the screen open with no message.
			if (mRet.code == null || mRet.code != 1) return;
			Helper.toast("转出成功", getContext());
			// Sends message 103 to the two named screens so they can refresh after the balance
			// changes.
			Frame.HANDLES.sentAll("FrgHonglijin,FrgWode", 103, null);
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
	}
}
