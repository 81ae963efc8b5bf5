/*
 * Header item for the coupon screen that loads its own content: each set call sends three server
 * requests, and each reply arrives in the handler method whose name was passed to load. One reply
 * fills the scrolling notice text, one fills the category grid, and one fills or hides the banner.
 * Each handler writes only its own view and does nothing when the reply carries an error, so the
 * replies may arrive in any order.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.ada.AdaClYouhuiquanImgvA;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MFocusList;

public class ClYouhuiquanA extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {

		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_youhuiquan_a, null);
		v.setTag(new ClYouhuiquanA(v));
		return v;
	}

	public ClYouhuiquanA(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public TextView clyouhuiquan_tv_msg; // 顶部轮播信息
	public MyGridViews clyouhuiquan_mygridv_a; // 券列表
	public CirleCurr clyouhuiquan_circurr;//轮播图
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clyouhuiquan_tv_msg = (TextView) contentview.findViewById(R.id.clyouhuiquan_tv_msg);
		clyouhuiquan_mygridv_a = (MyGridViews) contentview.findViewById(R.id.clyouhuiquan_mygridv_a);
		clyouhuiquan_circurr = (CirleCurr) contentview
				.findViewById(R.id.clyouhuiquan_circurr);
		set("");
	}

	public void set(String itemData) {


		// The third argument to each load call names the method below that receives the reply.
		ApisFactory.getApiMSysParamByCode().load(context, this,
				"MSysParamByCode", "1052");

		
		ApisFactory.getApiV2M365CategoryList().load(context, this,
				"V2M365CategoryList", "",
				1.000000);

		ApisFactory.getApiMNewGetFocusList().load(context, this,
				"MGetFocusList", "", 101.000000);
		



	}
	/**
	 * An error reply leaves the banner as it was; a successful reply with a null or empty focus
	 * list hides it entirely.
	 */
	public void MGetFocusList(Son son) {
		if (son.getError() == 0) {
			final MFocusList build = (MFocusList) son.getBuild();
			if (build.focus != null && build.focus.size() > 0) {
				clyouhuiquan_circurr.setVisibility(View.VISIBLE);
				AdaBannerimgv adaBanner = new AdaBannerimgv(context, build.focus);
				clyouhuiquan_circurr.setAdapter(adaBanner);
			} else {
				clyouhuiquan_circurr.setVisibility(View.GONE);
			}
		}
	}
	public void V2M365CategoryList(Son son) {
		if (son.getError() == 0) {
			final MCategoryList build = (MCategoryList) son.getBuild();
			// A null or empty list keeps whatever adapter the grid already had.
			if(build.list!=null&&build.list.size()>0){
				AdaClYouhuiquanImgvA adapter=new AdaClYouhuiquanImgvA(context, build.list);
				clyouhuiquan_mygridv_a.setAdapter(adapter);
			}


		}
	}

	public void MSysParamByCode(Son son) {
		if (son.getError() == 0) {
			final MRet build = (MRet) son.getBuild();

			// Selection is what lets a marquee TextView scroll without holding focus.
			clyouhuiquan_tv_msg.setSelected(true);
			clyouhuiquan_tv_msg.setText(build.msg);

		}
	}

}
