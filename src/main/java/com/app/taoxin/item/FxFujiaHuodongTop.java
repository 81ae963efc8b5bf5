/*
 * Header for the nearby-activities list: a rotating banner, a horizontal category strip, and a
 * link that opens FrgFxWodehuodong in a TitleAct. initView sends two requests as soon as the
 * header is built. The framework routes each reply to SocialFocus or MSocialActCategoryList by the
 * method name passed to load, and each reply installs a new adapter on its widget. set binds
 * nothing, so the header's contents come only from these two requests, made once per inflation.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaHuodongFenleii;
import com.app.taoxin.ada.AdaSocialFocus;
import com.app.taoxin.frg.FrgFxWodehuodong;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.lcwh.proto.MSocalActCategoryList;

/**
 * 附近活动头部
 */
public class FxFujiaHuodongTop extends BaseItem {
	public FxFujiaHuodongTop(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public static View getView(Context context, ViewGroup viewGroup) {
		@SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_fujia_huodong_top, null);
		FxFujiaHuodongTop item = new FxFujiaHuodongTop(v);
		v.setTag(item);
		return v;
	}

	private void initView() {
		contentview.setTag(this);
		mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
		mTextView_wodehuodong = (TextView) contentview.findViewById(R.id.mTextView_wodehuodong);
		mHorizontalListView = (HorizontalListView) contentview.findViewById(R.id.mHorizontalListView);

		mTextView_wodehuodong.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgFxWodehuodong.class, TitleAct.class);
			}
		});

		// 轮播图
		ApisFactory.getApiSSocialFocusList().load(context, FxFujiaHuodongTop.this, "SocialFocus", 18.0);
		// 活动分类
		ApisFactory.getApiMSocialActCategoryList().load(context, this, "MSocialActCategoryList");
	}

	public CirleCurr mCirleCurr;
	public TextView mTextView_wodehuodong;
	public HorizontalListView mHorizontalListView;

	/**
	 * Casts the reply body to MFocusList and wraps its focus entries in a new AdaSocialFocus each
	 * time a reply arrives.
	 */
	public void SocialFocus(Son son) {
		MFocusList build = (MFocusList) son.getBuild();
		mCirleCurr.setAdapter(new AdaSocialFocus(context, build.focus));
	}

	/**
	 * Casts the reply body to MSocalActCategoryList and shows its cate entries through a new
	 * AdaHuodongFenleii.
	 */
	public void MSocialActCategoryList(Son son) {
		MSocalActCategoryList build = (MSocalActCategoryList) son.getBuild();
		mHorizontalListView.setAdapter(new AdaHuodongFenleii(context, build.cate));
	}

	/**
	 * Intentionally empty; the header fills itself from the requests started in initView.
	 */
	public void set(String date) {

	}
}
