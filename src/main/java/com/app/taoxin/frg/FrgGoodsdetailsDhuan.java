/*
 * Shows the detail page of one coupon goods item and opens further screens from it. create reads
 * ids from the launching activity's intent, binds the views and wires the header and overlay, then
 * loaddata requests the detail by gid. The response fills the text fields, the web content and the
 * image carousel, and keeps the goods in rent for disposeMsg to use later. loadQuan can load a
 * separate coupon list into goodsdetailsdh_mlistv_quan, and a translucent overlay panel is closed
 * by its background or by its close button.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaDhgoodsbanner;
import com.app.taoxin.dataformat.DfClFoliquanlist;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MStoreUnionCouponGoods;

import java.util.ArrayList;
import java.util.List;

public class FrgGoodsdetailsDhuan extends BaseFrg {
	public Headlayout head;
	public TextView goodsdetailsdu_tv_title;

	public CirleCurr goodsdetailsdh_cirlecurr;
	public TextView goodsdetailsdh_tv_storename;
	public TextView goodsdetailsdh_tv_dhnum;
	public TextView goodsdetailsdh_tv_sming;
	public WebView goodsdetailsdh_webv_details;

	public TextView goodsdetailsdh_tv_price;
	public RelativeLayout goodsdetailsdh_relayout_dhuan;
	public Button goodsdetailsdh_btn_dhuan;
	public LinearLayout goodsdetailsdh_llayout;
	public TextView goodsdetailsdh_tv_bg;
	public MPageListView goodsdetailsdh_mlistv_quan;
	public Button goodsdetailsdh_btn_gbi;

	private int from;
	private String mid;
	private String gid;
	private double isGuanying;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodsdetails_dhuan);
		// All four values come from the host activity's intent, not from fragment arguments. A
		// missing string extra gives null and a missing number gives 0.
		mid = getActivity().getIntent().getStringExtra("mid");
		from = getActivity().getIntent().getIntExtra("from", 0);
		gid = getActivity().getIntent().getStringExtra("gid");
		isGuanying = getActivity().getIntent()
				.getDoubleExtra("isguanying", 0);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		head = (Headlayout) findViewById(R.id.head);
		goodsdetailsdh_cirlecurr = (CirleCurr) findViewById(R.id.goodsdetailsdh_cirlecurr);
		goodsdetailsdu_tv_title = (TextView) findViewById(R.id.goodsdetailsdu_tv_title);

		goodsdetailsdh_tv_storename = (TextView) findViewById(R.id.goodsdetailsdh_tv_storename);
		goodsdetailsdh_tv_dhnum = (TextView) findViewById(R.id.goodsdetailsdh_tv_dhnum);
		goodsdetailsdh_tv_sming = (TextView) findViewById(R.id.goodsdetailsdh_tv_sming);
		goodsdetailsdh_webv_details = (WebView) findViewById(R.id.goodsdetailsdh_webv_details);
		goodsdetailsdh_tv_price = (TextView) findViewById(R.id.goodsdetailsdh_tv_price);
		goodsdetailsdh_relayout_dhuan = (RelativeLayout) findViewById(R.id.goodsdetailsdh_relayout_dhuan);
		goodsdetailsdh_btn_dhuan = (Button) findViewById(R.id.goodsdetailsdh_btn_dhuan);

		goodsdetailsdh_llayout = (LinearLayout) findViewById(R.id.goodsdetailsdh_llayout);
		goodsdetailsdh_tv_bg = (TextView) findViewById(R.id.goodsdetailsdh_tv_bg);
		goodsdetailsdh_mlistv_quan = (MPageListView) findViewById(R.id.goodsdetailsdh_mlistv_quan);
		goodsdetailsdh_btn_gbi = (Button) findViewById(R.id.goodsdetailsdh_btn_gbi);

		// The exchange button's listener is Helper.delayClickLitener wrapping this fragment, so
		// its clicks end up in onClick below.
		goodsdetailsdh_btn_dhuan.setOnClickListener(Helper
				.delayClickLitener(this));

		LoadingShow = true;
		// JavaScript is enabled for the details page, and setting a plain WebViewClient keeps
		// followed links inside this WebView instead of handing them to another app.
		goodsdetailsdh_webv_details.getSettings().setJavaScriptEnabled(true);
		goodsdetailsdh_webv_details.setWebViewClient(new WebViewClient());
		head.setTitle("\u5546\u54c1\u8be6\u60c5");
		head.goBack(getActivity());
		// An alpha of 100 out of 255 makes the overlay's background partly see-through.
		goodsdetailsdh_tv_bg.getBackground().setAlpha(100);
		goodsdetailsdh_tv_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShow = false;
				goodsdetailsdh_llayout.setVisibility(View.GONE);
			}
		});
		goodsdetailsdh_btn_gbi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShow = false;
				goodsdetailsdh_llayout.setVisibility(View.GONE);
			}
		});

	}

	public void loaddata() {
		// The string matches the name of the handler V2MStoreUnionCouponGoodsDetai, which is how
		// this request and its response method are paired here.
		ApisFactory.getApiV2MStoreUnionCouponGoodsDetail().load(getActivity(),
				this, "V2MStoreUnionCouponGoodsDetai", gid);
	}

	public void loadQuan() {
		// The data format and API are set before reload, so the list fetches its pages for mid,
		// with 0 as the second argument.
		goodsdetailsdh_mlistv_quan.setDataFormat(new DfClFoliquanlist());
		goodsdetailsdh_mlistv_quan.setApiUpdate(ApisFactory
				.getApiV2MUserUnionCouponDetailList().set(mid, 0d));
		goodsdetailsdh_mlistv_quan.reload();
	}

	MStoreUnionCouponGoods rent;

	public void V2MStoreUnionCouponGoodsDetai(Son s) {
		if (s.getError() == 0) {
			// rent keeps the goods after a successful response. disposeMsg reads its id, name and
			// storename when message 1001 arrives.
			rent = (MStoreUnionCouponGoods) s.getBuild();
			goodsdetailsdu_tv_title.setText(rent.name);
			goodsdetailsdh_tv_storename.setText(rent.storename);
			goodsdetailsdh_tv_dhnum.setText(rent.num + "\u4eba");
			goodsdetailsdh_tv_sming.setText(rent.info);
			goodsdetailsdh_webv_details
					.loadUrl(BaseConfig.getUri() + rent.cotnent);
			goodsdetailsdh_tv_price.setText("\u00a5" + rent.price);

			// The carousel is built only for a non-empty image string. Each comma-separated part
			// becomes one entry, so "a.jpg,b.jpg" gives two pages, and split drops any trailing
			// empty parts.
			if (rent.imgs.length() > 0) {
				List<String> list = new ArrayList<String>();
				for (int i = 0; i < rent.imgs.split(",").length; i++) {
					list.add(rent.imgs.split(",")[i]);
				}
				AdaDhgoodsbanner adapter = new AdaDhgoodsbanner(getActivity(), list);
				goodsdetailsdh_cirlecurr.setAdapter(adapter);
			}
		}
	}

	private boolean isShow = false;

	@Override
	public void disposeMsg(int what, Object obj) {
		// Message 1001 opens FrgGoosduihuan, passing the message object as mid along with rent's
		// id, name and storename. It therefore needs the detail response to have set rent first.
		// Message 1002 closes this page.
		if (what == 1001) {
			Helper.startActivity(getActivity(), FrgGoosduihuan.class,
					NoTitleAct.class, "mid", obj.toString(), "gid", rent.id,
					"title", rent.name, "info", rent.storename);
		} else if (what == 1002) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.goodsdetailsdh_btn_dhuan == v.getId()) {
			Helper.startActivity(getActivity(), FrgPayCode.class,
					TitleAct.class);
		}
	}
}
