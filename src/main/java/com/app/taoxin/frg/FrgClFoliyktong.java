/*
 * Shows the wallet balance passed as the "price" intent extra, a paged list formatted by
 * DfClFoliyktong, and a horizontal strip of coupons fetched with a page size of 100. Only coupons
 * whose num is set and non-zero reach the strip, which is hidden when none are left. Three text
 * links open the transaction detail screen (carrying the same balance), the top-up screen and the
 * VIP screen, each inside TitleAct.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClFoliyktongQuan;
import com.app.taoxin.dataformat.DfClFoliyktong;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUserUnionDrawCouponList;
import com.daltetia.common.proto.apis.ApiV2MUserUnionDrawCouponList;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

// 我的福利袋
public class FrgClFoliyktong extends BaseFrg {

	public TextView foliyktong_tv_yhgze;// 优惠规则
	public TextView foliyktong_tv_price;// 当前余额
	public TextView foliyktong_tv_jyjlu;// 交易记录
	public TextView foliyktong_tv_czhi;// 充值
	public MPageListView foliyktong_mlistv;
	public MImageView foliyktong_mimgv_hyuan;
	public HorizontalListView foliyktong_hlistv_quan;// 优惠券
	/**
	 * Null when the extra is absent; the balance view then keeps its layout text, and null is
	 * passed on as the "price" extra.
	 */
	private String strPrice;// 余额

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_foliyktong);
		strPrice = getActivity().getIntent().getStringExtra("price");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		foliyktong_tv_yhgze = (TextView) findViewById(R.id.foliyktong_tv_yhgze);
		foliyktong_tv_price = (TextView) findViewById(R.id.foliyktong_tv_price);
		foliyktong_tv_jyjlu = (TextView) findViewById(R.id.foliyktong_tv_jyjlu);
		foliyktong_tv_czhi = (TextView) findViewById(R.id.foliyktong_tv_czhi);
		foliyktong_mlistv = (MPageListView) findViewById(R.id.foliyktong_mlistv);
		foliyktong_mimgv_hyuan = (MImageView) findViewById(R.id.foliyktong_mimgv_hyuan);
		foliyktong_hlistv_quan = (HorizontalListView) findViewById(R.id.foliyktong_hlistv_quan);
		if (strPrice != null) {
			foliyktong_tv_price.setText(strPrice);
		}
		foliyktong_tv_jyjlu.setOnClickListener(this);
		foliyktong_tv_czhi.setOnClickListener(this);
		foliyktong_tv_yhgze.setOnClickListener(this);
	}

	public void loaddata() {
		// The data format and the update API are both set before reload, which then fetches and
		// formats rows with them.
		foliyktong_mlistv.setDataFormat(new DfClFoliyktong());
		foliyktong_mlistv.setApiUpdate(ApisFactory.getApiMV2CateStoresList()
				.set());
		foliyktong_mlistv.reload();
		final ApiV2MUserUnionDrawCouponList api = ApisFactory
				.getApiV2MUserUnionDrawCouponList();
		// With paging on and a page size of 100, one call asks for up to 100 coupons.
		api.setHasPage(true);
		api.setPageSize(100L);
		// The reply is delivered to V2MUserUnionDrawCouponList below.
		api.load(getActivity(), this, "V2MUserUnionDrawCouponList");
	}

	public void V2MUserUnionDrawCouponList(Son son) {
		if (son.getError() == 0) {
			MUserUnionDrawCouponList mcoulist = (MUserUnionDrawCouponList) son
					.getBuild();
			// only coupons with a non-zero count are shown
			List list = new ArrayList();
			for (int i = 0; i < mcoulist.list.size(); i++) {
				// A null num is skipped as well as zero: counts of 2, 0 and null leave one coupon
				// in the strip.
				if (mcoulist.list.get(i).num != null
						&& mcoulist.list.get(i).num.intValue() != 0) {
					list.add(mcoulist.list.get(i));
				}
			}
			if (list.size() > 0) {
				AdaClFoliyktongQuan adaClFoliyktongQuan = new AdaClFoliyktongQuan(
						getActivity(), list);
				foliyktong_hlistv_quan.setAdapter(adaClFoliyktongQuan);
				foliyktong_hlistv_quan.setVisibility(View.VISIBLE);
			} else {
				// An error reply leaves the strip's visibility unchanged; only a successful reply
				// with nothing left after filtering hides it.
				foliyktong_hlistv_quan.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.foliyktong_tv_jyjlu) {// 交易记录
			// Forwards the balance, so the detail screen receives the same value this screen
			// shows.
			Helper.startActivity(getActivity(), FrgClZhudetails.class,
					TitleAct.class, "price", strPrice);
		} else if (id == R.id.foliyktong_tv_czhi) {// 充值
			Helper.startActivity(getActivity(), FrgClChongzhi.class,
					TitleAct.class);
		} else if (id == R.id.foliyktong_tv_yhgze) {// 买vip
			Helper.startActivity(getActivity(), FrgClBuyvip.class,
					TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("\u6211\u7684\u798f\u5229\u888b");
	}
}
