/*
 * Inflates the item_wode1 row and wraps it in a Wode1 holder that finds eight clickable
 * RelativeLayout rows and registers itself as their click listener. Every click goes through
 * onClick, which switches on the view id and opens a screen hosted in TitleAct via
 * Helper.startActivity. Five rows first read the "verify" string from the default
 * SharedPreferences and open FraLogin instead when it is empty. The huiyuan and yaoqing rows open
 * without that check.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.taoxin.R;
import com.app.taoxin.frg.FraLogin;
import com.app.taoxin.frg.FrgFxJifenshangcheng;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgRenwu;
import com.app.taoxin.frg.FrgTuiguang;
import com.app.taoxin.frg.FrgWodeYouhuiquan;
import com.app.taoxin.frg.FrgWodeshouchang;
import com.app.taoxin.frg.FrgYaoqing;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;

public class Wode1 extends BaseItem {

	public RelativeLayout clkrel_dingdan, clkrel_shouchang, clkrel_youhuiquan,
			clkrel_renwu, clkrel_tuiguang, clkrel_jifen, clkrel_huiyuan,
			clkrel_yaoqing;

	/**
	 * The warning is suppressed because the layout is inflated with a null root, so layout
	 * parameters on the XML root are not resolved against a parent at inflation time.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_wode1,
				null);
		// Tagging the view lets callers get the holder back with getTag. initView has already set
		// the same tag, so both assignments store this instance.
		view.setTag(new Wode1(view));
		return view;
	}

	/**
	 * contentview and context must be assigned before initView, because the view lookups and every
	 * later click handler read them.
	 */
	public Wode1(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		clkrel_dingdan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_dingdan);
		clkrel_shouchang = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_shouchang);
		clkrel_youhuiquan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_youhuiquan);
		clkrel_renwu = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_renwu);
		clkrel_tuiguang = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_tuiguang);
		clkrel_jifen = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_jifen);
		clkrel_huiyuan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_huiyuan);
		clkrel_yaoqing = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_yaoqing);
		// Passing this works because the holder itself is the click listener, so all eight rows
		// share the single onClick below.
		clkrel_dingdan.setOnClickListener(this);
		clkrel_shouchang.setOnClickListener(this);
		clkrel_youhuiquan.setOnClickListener(this);
		clkrel_renwu.setOnClickListener(this);
		clkrel_tuiguang.setOnClickListener(this);
		clkrel_jifen.setOnClickListener(this);
		clkrel_huiyuan.setOnClickListener(this);
		clkrel_yaoqing.setOnClickListener(this);

	}

	public void set(String s) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clkrel_dingdan:// 我的订单
			break;
		case R.id.clkrel_shouchang:// 我的收藏
			// A missing "verify" key falls back to the empty default. A user who never stored it
			// is therefore treated like one whose value is empty, and is sent to the login screen.
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgWodeshouchang.class,
						TitleAct.class);
			}
			break;
		case R.id.clkrel_youhuiquan:// 我的优惠券
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgWodeYouhuiquan.class,
						TitleAct.class);
			}
			break;
		case R.id.clkrel_renwu:// 我的任务
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgRenwu.class, TitleAct.class);
			}
			break;
		case R.id.clkrel_tuiguang:// 我要推广
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgTuiguang.class, TitleAct.class);
			}
			break;
		case R.id.clkrel_jifen:// 积分商城
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(
					context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgFxJifenshangcheng.class,
						TitleAct.class);
			}
			break;
		case R.id.clkrel_huiyuan:// 会员特权
			// Extras are passed as alternating key/value pairs: "title", and a "url" formed by
			// appending the vipInfo single-page path to BaseConfig.getUri().
			Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,
					"title", "会员特权", "url",
					BaseConfig.getUri() + "/singlePage?code=vipInfo");
			break;
		case R.id.clkrel_yaoqing:// 邀请好友
			// This row opens without the login check, as the huiyuan row above does.
			Helper.startActivity(context, FrgYaoqing.class, TitleAct.class);
			break;
		default:
			break;
		}
	}
}
