/*
 * Builds the header row of the feed: a banner carousel filled by a server call, plus four entries
 * that open list pages. The constructor finds the views, attaches the entry listeners and then
 * calls reLoad, so the banner request starts as soon as the holder exists. The response arrives in
 * SSocialFocusList, which gives the focus list to a new AdaSocialFocus on the carousel.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaSocialFocus;
import com.app.taoxin.frg.FrgLcDarenxiu;
import com.app.taoxin.frg.FrgLcShangquan;
import com.app.taoxin.frg.FrgPubWebView;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.MFocusList;

public class LcRetaoTop extends BaseItem {
	public CirleCurr mCirleCurr;
	public LinearLayout ll_shangxin, ll_guangbo, ll_darenxiu, ll_shangquan;
	public String url;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_lc_retao_top, null);
		convertView.setTag(new LcRetaoTop(convertView));
		return convertView;
	}

	public LcRetaoTop(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
		ll_shangxin = (LinearLayout) contentview.findViewById(R.id.ll_shangxin);
		ll_guangbo = (LinearLayout) contentview.findViewById(R.id.ll_guangbo);
		ll_darenxiu = (LinearLayout) contentview.findViewById(R.id.ll_darenxiu);
		ll_shangquan = (LinearLayout) contentview
				.findViewById(R.id.ll_shangquan);

		// The three feed entries open the same FrgLcDarenxiu and differ only in the "type" extra,
		// which is 1, 2 or 3.
		ll_shangxin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgLcDarenxiu.class,
						TitleAct.class, "type", 1);
			}
		});
		ll_guangbo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgLcDarenxiu.class,
						TitleAct.class, "type", 2);
			}
		});
		ll_darenxiu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgLcDarenxiu.class,
						TitleAct.class, "type", 3);
			}
		});
		ll_shangquan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgLcShangquan.class,
						TitleAct.class);
			}
		});
		reLoad();
	}

	/**
	 * Accepts a value through the common set call but binds nothing; the header's content comes
	 * from the constructor and the banner request.
	 */
	public void set(String s) {

	}

	/**
	 * Reads param9 from the MSysParams result as the page url, keeps it in url, and opens it in
	 * FrgPubWebView under TitleAct with a fixed title.
	 */
	public void MSysParams(Son son) {
		MSysParams sMSysParams = (MSysParams) son.getBuild();
		url = sMSysParams.param9;
		Helper.startActivity(context, FrgPubWebView.class, TitleAct.class,
				"title", "广场详情", "url", url);

	}

	// The result is delivered to the method named "SSocialFocusList"
	public void reLoad() {
		ApisFactory.getApiSSocialFocusList().load(
				context,this,
				"SSocialFocusList", 19.0);

	}

	/**
	 * Runs when the load started by reLoad returns. Each call replaces any adapter the carousel
	 * had before.
	 */
	public void SSocialFocusList(Son son) {
		MFocusList resultObj = (MFocusList) son.getBuild();
		mCirleCurr.setAdapter(new AdaSocialFocus(context,
				resultObj.focus));

	}

}
