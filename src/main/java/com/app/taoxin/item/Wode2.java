/*
 * Binds the item_wode2 header row: a Wode2 holder shows the user's name, avatar, balance, points
 * and sign-in state, and handles clicks on four areas. set(MUser) fills these views only when the
 * "verify" preference is non-empty and the user is non-null. A receiver for the "logout" broadcast
 * resets them to the logged-out look. Clicks open the login screen when "verify" is empty, and
 * otherwise a profile, balance or points screen. The sign-in area calls the sign API, whose reply
 * arrives in UserSign and marks the row as signed.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FraLogin;
import com.app.taoxin.frg.FrgGeren;
import com.app.taoxin.frg.FrgJiFenRiZhi;
import com.app.taoxin.frg.FrgYue;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;

public class Wode2 extends BaseItem {
	/**
	 * This is the last user passed to set. The points click reads it and does nothing while it is
	 * null.
	 */
	public MUser item;
	public LinearLayout clklin_jifen, clklin_yue, lin_yqd;
	public RelativeLayout clkrel_wode;
	public TextView tv_name, tv_vip, tv_zhuangtai, tv_yue, tv_jifen;
	public MImageView iv_touxing;
	public ImageView iv_tubiao;

	/**
	 * Reverts the header to its logged-out state. The sign-in area is re-enabled so that a later
	 * tap reaches the login branch of onClick.
	 */
	private BroadcastReceiver logout = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("logout")) {
				// Only a success value of 1 resets the views; any other value leaves the previous
				// user's data on screen.
				int re = intent.getExtras().getInt("success");
				if (re == 1) {// 退出成功
					tv_name.setText("点击登录");
					iv_touxing.setObj("");
					tv_jifen.setText("");
					tv_yue.setText("");
					lin_yqd.setEnabled(true);
					tv_zhuangtai.setText("签到");
					iv_tubiao.setBackgroundResource(R.drawable.ic_meiqiandao);
					tv_vip.setVisibility(View.GONE);
				}
			}
		}
	};

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_wode2,
				null);
		view.setTag(new Wode2(view));
		return view;
	}

	public Wode2(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		clkrel_wode = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_wode);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_vip = (TextView) contentview.findViewById(R.id.tv_vip);
		lin_yqd = (LinearLayout) contentview.findViewById(R.id.lin_yqd);
		iv_tubiao = (ImageView) contentview.findViewById(R.id.iv_tubiao);
		tv_zhuangtai = (TextView) contentview.findViewById(R.id.tv_zhuangtai);
		clklin_yue = (LinearLayout) contentview.findViewById(R.id.clklin_yue);
		tv_yue = (TextView) contentview.findViewById(R.id.tv_yue);
		clklin_jifen = (LinearLayout) contentview.findViewById(R.id.clklin_jifen);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		iv_touxing = (MImageView) contentview.findViewById(R.id.iv_touxing);
		iv_touxing.setCircle(true);

		clkrel_wode.setOnClickListener(this);
		clklin_yue.setOnClickListener(this);
		clklin_jifen.setOnClickListener(this);
		lin_yqd.setOnClickListener(this);
		// Each Wode2 instance registers its own receiver on the view's context for the "logout"
		// action while its view is attached to a window.
		registerWhileAttached(logout, new IntentFilter("logout"));

	}

	public void set(MUser item) {
		this.item = item;
		// When the user is logged out or item is null, nothing is changed, so the views keep
		// whatever they showed before.
		if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
				context).getString("verify", ""))) {
			if (item != null) {
				tv_vip.setVisibility(View.VISIBLE);
				iv_touxing.setObj(item.headImg);
				tv_name.setText(item.nickName);
				// Appending an empty string turns the value into text whatever its type; an int
				// passed straight to setText would be taken as a resource id.
				tv_yue.setText(item.money + "");
				tv_jifen.setText(item.credit + "");
				tv_vip.setText(item.vip + "");
				// An isSign of 0 leaves the sign-in area clickable and 1 disables it; any other
				// value leaves the sign-in views untouched.
				switch (item.isSign) {
				case 0:
					lin_yqd.setEnabled(true);
					tv_zhuangtai.setText("签到");
					iv_tubiao.setBackgroundResource(R.drawable.ic_meiqiandao);
					break;
				case 1:
					lin_yqd.setEnabled(false);
					tv_zhuangtai.setText("已签到");
					iv_tubiao.setBackgroundResource(R.drawable.ic_qiandao);
					break;
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clkrel_wode:// 个人信息
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgGeren.class, TitleAct.class);
			}
			break;
		case R.id.clklin_yue:// 余额
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgYue.class, TitleAct.class);
			}
			break;
		case R.id.clklin_jifen:// 积分
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else if (item != null) {
				// Passes the credit count as "totle" and the current credit as "now", both
				// converted to strings.
				Helper.startActivity(context, FrgJiFenRiZhi.class, TitleAct.class,"totle",item.creditCnt+"","now",item.credit+"");
			}
			break;
		case R.id.lin_yqd:// 签到
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				qiandao();
			}
			break;
		default:
			break;
		}
	}

	private void qiandao() {
		// The last argument matches the name of the UserSign method below, which receives the
		// response, so renaming one means renaming the other.
		ApisFactory.getApiMUserSign().load(context, this, "UserSign");
	}

	/**
	 * A null ret or a non-zero error leaves the row unchanged. On success the row is marked signed
	 * locally without reloading the user, and message 8 is sent to handlers registered as FrgWd.
	 */
	public void UserSign(MRet ret, Son son) {
		if (ret != null) {
			if (son.getError() == 0) {
                Frame.HANDLES.sentAll("FrgWd", 8, "");
				lin_yqd.setEnabled(false);
				tv_zhuangtai.setText("已签到");
				iv_tubiao.setBackgroundResource(R.drawable.ic_qiandao);
			}
		}
	}
}
