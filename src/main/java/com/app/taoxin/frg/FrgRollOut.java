/*
 * Runs a screen for moving money out to a bank card, where the user picks one of four banks from a
 * collapsible list and types an account number, a holder name and an amount. The three input
 * fields share one rule, re-checked after every edit to any of them: the submit button turns
 * clickable and blue only when all fields are filled, the account has 16 or 19 characters, and the
 * amount is at least minRollOutMoney. On create, loaddata asks the quota API for the minimum, and
 * MBalanceQuota reads the reply into minRollOutMoney and its label. Submitting re-checks every
 * rule and, if all pass, opens a confirmation screen with the four values.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;

/**
 * 转出
 * 
 */
public class FrgRollOut extends BaseFrg {
	public RelativeLayout rl_choice;
	public ImageView iv_bankimg;
	public TextView tv_min_rollout;

	public TextView tv_bankname;
	/**
	 * ll_all_bank is the drop-down list that rl_choice toggles; each of the other four rows picks
	 * one bank and closes the list again.
	 */
	public LinearLayout ll_all_bank, ll_zhongguo, ll_jianshe, ll_gongshang,
			ll_nongye;
	public EditText et_account, et_name, et_jine;
	public Button btn_roll_out;
	/**
	 * Starts at 0.0, so any non-negative amount passes until a quota reply replaces it; both the
	 * watchers and the submit check read it.
	 */
	public Double minRollOutMoney = 0.0;

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		// Message code 100 closes this screen; every other code is only handled by the base class.
		if (what == 100) {
			finish();
		}
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_roll_out);
		LoadingShow = true;
		// initView must run before loaddata, because MBalanceQuota writes into tv_min_rollout and
		// the watchers read the views it looks up.
		initView();
		loaddata();
	}

	private void initView() {
		rl_choice = (RelativeLayout) findViewById(R.id.rl_choice);
		iv_bankimg = (ImageView) findViewById(R.id.iv_bankimg);
		tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		ll_all_bank = (LinearLayout) findViewById(R.id.ll_all_bank);
		ll_zhongguo = (LinearLayout) findViewById(R.id.ll_zhongguo);
		ll_jianshe = (LinearLayout) findViewById(R.id.ll_jianshe);
		ll_gongshang = (LinearLayout) findViewById(R.id.ll_gongshang);
		ll_nongye = (LinearLayout) findViewById(R.id.ll_nongye);
		rl_choice.setOnClickListener(this);
		ll_zhongguo.setOnClickListener(this);
		ll_jianshe.setOnClickListener(this);
		ll_gongshang.setOnClickListener(this);
		ll_nongye.setOnClickListener(this);
		et_name = (EditText) findViewById(R.id.et_name);
		et_account = (EditText) findViewById(R.id.et_account);
		et_jine = (EditText) findViewById(R.id.et_jine);
		tv_min_rollout = (TextView) findViewById(R.id.tv_min_rollout);
		btn_roll_out = (Button) findViewById(R.id.btn_roll_out);
		btn_roll_out.setClickable(false);
		btn_roll_out.setOnClickListener(this);

		et_name.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same check in all three watchers, so editing any field re-evaluates the button;
				// for example, with a minimum of 10, name "A", a 16-digit account and amount "50"
				// enable it in blue and white, while amount "5" leaves it gray with black text.
				if (!TxtUtil.isEmpty(et_name) && !TxtUtil.isEmpty(et_account)
						&& !TxtUtil.isEmpty(et_jine)) {
					// Only lengths 16 and 19 pass; a 17- or 18-character account keeps the button
					// disabled.
					if (et_account.getText().toString().length() == 16
							|| et_account.getText().toString().length() == 19) {
						if (Double
								.parseDouble(et_jine.getText().toString()) >= minRollOutMoney) {
							btn_roll_out.setClickable(true);
							btn_roll_out.setBackgroundColor(getResources()
									.getColor(R.color.blue_text));
							btn_roll_out.setTextColor(getResources().getColor(
									R.color.white));
						} else {
							btn_roll_out.setClickable(false);
							btn_roll_out.setBackgroundColor(getResources()
									.getColor(R.color.gray));
							btn_roll_out.setTextColor(getResources().getColor(
									R.color.black));
						}
					} else {
						btn_roll_out.setClickable(false);
						btn_roll_out.setBackgroundColor(getResources()
								.getColor(R.color.gray));
						btn_roll_out.setTextColor(getResources().getColor(
								R.color.black));
					}
				} else {
					btn_roll_out.setClickable(false);
					btn_roll_out.setBackgroundColor(getResources().getColor(
							R.color.gray));
					btn_roll_out.setTextColor(getResources().getColor(
							R.color.black));
				}

			}
		});

		// Identical enablement rule, triggered by edits to the account number.
		et_account.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!TxtUtil.isEmpty(et_name) && !TxtUtil.isEmpty(et_account)
						&& !TxtUtil.isEmpty(et_jine)) {
					if (et_account.getText().toString().length() == 16
							|| et_account.getText().toString().length() == 19) {
						if (Double
								.parseDouble(et_jine.getText().toString()) >= minRollOutMoney) {
							btn_roll_out.setClickable(true);
							btn_roll_out.setBackgroundColor(getResources()
									.getColor(R.color.blue_text));
							btn_roll_out.setTextColor(getResources().getColor(
									R.color.white));
						} else {
							btn_roll_out.setClickable(false);
							btn_roll_out.setBackgroundColor(getResources()
									.getColor(R.color.gray));
							btn_roll_out.setTextColor(getResources().getColor(
									R.color.black));
						}
					} else {
						btn_roll_out.setClickable(false);
						btn_roll_out.setBackgroundColor(getResources()
								.getColor(R.color.gray));
						btn_roll_out.setTextColor(getResources().getColor(
								R.color.black));
					}
				} else {
					btn_roll_out.setClickable(false);
					btn_roll_out.setBackgroundColor(getResources().getColor(
							R.color.gray));
					btn_roll_out.setTextColor(getResources().getColor(
							R.color.black));
				}

			}
		});

		// Reshapes the amount as it is typed, then afterTextChanged applies the shared enablement
		// rule.
		et_jine.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.toString().contains(".")) {
					// Keeps at most two decimals: "12.345" has 6 characters and the dot at index
					// 2, so 6 - 1 - 2 = 3 > 2 and the text is cut to "12.34" with the cursor moved
					// to its end.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						et_jine.setText(s);
						et_jine.setSelection(s.length());
					}
				}
				// A lone "." becomes "0." and the cursor is placed after both characters.
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					et_jine.setText(s);
					et_jine.setSelection(2);
				}

				// A leading zero may only be followed by a dot: "05" is reset to "0" and the
				// method returns, while "0.5" is left as typed.
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						et_jine.setText(s.subSequence(0, 1));
						et_jine.setSelection(1);
						return;
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same enablement rule, run here after the amount has been reshaped.
				if (!TxtUtil.isEmpty(et_name) && !TxtUtil.isEmpty(et_account)
						&& !TxtUtil.isEmpty(et_jine)) {
					if (et_account.getText().toString().length() == 16
							|| et_account.getText().toString().length() == 19) {
						if (Double
								.parseDouble(et_jine.getText().toString()) >= minRollOutMoney) {
							btn_roll_out.setClickable(true);
							btn_roll_out.setBackgroundColor(getResources()
									.getColor(R.color.blue_text));
							btn_roll_out.setTextColor(getResources().getColor(
									R.color.white));
						} else {
							btn_roll_out.setClickable(false);
							btn_roll_out.setBackgroundColor(getResources()
									.getColor(R.color.gray));
							btn_roll_out.setTextColor(getResources().getColor(
									R.color.black));
						}
					} else {
						btn_roll_out.setClickable(false);
						btn_roll_out.setBackgroundColor(getResources()
								.getColor(R.color.gray));
						btn_roll_out.setTextColor(getResources().getColor(
								R.color.black));
					}
				} else {
					btn_roll_out.setClickable(false);
					btn_roll_out.setBackgroundColor(getResources().getColor(
							R.color.gray));
					btn_roll_out.setTextColor(getResources().getColor(
							R.color.black));
				}
			}
		});
	}

	public void loaddata() {
		// Passes this fragment and the name "MBalanceQuota" to the quota API; the reply is read in
		// the method of that name.
		ApisFactory.getApiMBalanceQuota().load(getContext(), this,
				"MBalanceQuota");
	}

	public void MBalanceQuota(Son son) {
		// Only an error value of 0, a non-null reply and code 1 update the minimum; for example
		// msg "100" gives 100.0 and the label "最低提现金额100.0元". Any other outcome keeps the previous
		// minimum, 0.0 at first.
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			if (ret != null) {
				if (ret.code == 1) {
					minRollOutMoney = Double.valueOf(ret.msg);
					tv_min_rollout.setText("最低提现金额" + minRollOutMoney + "元");
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_choice:
			// Toggles the bank list; a list that is INVISIBLE rather than GONE or VISIBLE is left
			// unchanged.
			if (ll_all_bank.getVisibility() == View.GONE) {
				ll_all_bank.setVisibility(View.VISIBLE);
			} else if (ll_all_bank.getVisibility() == View.VISIBLE) {
				ll_all_bank.setVisibility(View.GONE);
			}
			break;
		case R.id.ll_zhongguo:
			// Each bank row sets the icon and name and closes the list; the name replaces the
			// placeholder text that the submit check looks for.
			iv_bankimg.setImageBitmap(((BitmapDrawable) (getResources()
					.getDrawable(R.drawable.ic_zgyy_n))).getBitmap());
			tv_bankname.setText("中国银行");
			ll_all_bank.setVisibility(View.GONE);
			break;
		case R.id.ll_jianshe:
			iv_bankimg.setImageBitmap(((BitmapDrawable) (getResources()
					.getDrawable(R.drawable.ic_txjhb_n))).getBitmap());
			tv_bankname.setText("中国建设银行");
			ll_all_bank.setVisibility(View.GONE);
			break;
		case R.id.ll_gongshang:
			iv_bankimg.setImageBitmap(((BitmapDrawable) (getResources()
					.getDrawable(R.drawable.ic_gsyh_n))).getBitmap());
			tv_bankname.setText("中国工商银行");
			ll_all_bank.setVisibility(View.GONE);
			break;
		case R.id.ll_nongye:
			iv_bankimg.setImageBitmap(((BitmapDrawable) (getResources()
					.getDrawable(R.drawable.ic_nyyh_n))).getBitmap());
			tv_bankname.setText("中国农业银行");
			ll_all_bank.setVisibility(View.GONE);
			break;
		case R.id.btn_roll_out:
			// Checks run in order and the first failure shows its toast and stops: a bank must be
			// chosen, the account must be present with 16 or 19 characters, then the name, then
			// the amount, which must reach minRollOutMoney. These repeat the watcher rules so
			// submit does not depend on the button state.
			if ("请选择银行".equals(TxtUtil.value(tv_bankname))) {
				Helper.toast("请选择银行", getContext());
			} else if (TextUtils.isEmpty(et_account.getText().toString())) {
				Helper.toast("请输入转出账号", getContext());
			} else if (et_account.getText().toString().length() != 16
					&& et_account.getText().toString().length() != 19) {
				Helper.toast("请输入正确的银行账号", getContext());
			} else if (TextUtils.isEmpty(et_name.getText().toString())) {
				Helper.toast("请输入转出用户名", getContext());
			} else if (TextUtils.isEmpty(et_jine.getText().toString())) {
				Helper.toast("请输入转出金额", getContext());
			} else if (Double.parseDouble(et_jine.getText().toString()) < minRollOutMoney) {
				Helper.toast("转出金额不能低于" + minRollOutMoney + "元", getContext());
			} else {
				// Arguments after the two classes are key/value pairs; each key is named after the
				// view it came from, and all four values are passed as strings.
				Helper.startActivity(getContext(),
						FrgQuerentixian.class,
						TitleAct.class,
						"tv_bankname",
						TxtUtil.value(tv_bankname),
						"et_account",
						et_account.getText().toString(),
						"et_name",
						et_name.getText().toString(),
						"et_jine",
						et_jine.getText().toString());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		super.setActionBar(bar, context);
		// The right header button opens a detail page built from BaseConfig.getUri() plus
		// "/singlePage?code=tx", titled "提现说明".
		mHeadlayout.setTitle("转出");
		mHeadlayout.setRightBacgroud(R.drawable.bt_zhuanchu_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgPtDetail.class,
						TitleAct.class, "url",
						BaseConfig.getUri() + "/singlePage?code=tx", "title",
						"提现说明");
			}
		});
	}

}
