/*
 * A wallet screen that shows the balance from the "price" extra, a card amount read from the
 * shared F.mUser, a coupon strip and a banner, above a pager holding one FrgClYktongstores page.
 * loaddata sends two requests back to back: coupons with a page size of 100, and focus items with
 * 61.0. Their replies arrive at the methods with matching names. No coupon is filtered by its num
 * here, so every returned coupon reaches the strip. Four tap targets open the detail, top-up, VIP
 * and card-detail screens inside TitleAct.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClFoliyktongQuan;
import com.app.taoxin.ada.AdaMivFixXy;
import com.app.taoxin.ada.IndexFragmentPagerAdapter;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MUserUnionDrawCouponList;
import com.daltetia.common.proto.apis.ApiV2MUserUnionDrawCouponList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

import java.util.ArrayList;
import java.util.List;

// 钱包-福利袋
public class FrgClFoliyktongN extends BaseFrg {

	public TextView foliyktong_tv_yhgze;// 优惠规则
	public TextView foliyktong_tv_price;// 当前余额
	public TextView foliyktong_tv_jyedu;
	public LinearLayout id_stickynavlayout_topview;
	public LinearLayout foliyktong_llayout_jyjlu;// 交易记录
	public LinearLayout foliyktong_llayout_jyedu;// 加油卡额度
	public LinearLayout foliyktong_llayout_czhi;// 充值
	public MViewPager id_stickynavlayout_viewpager;
	public LinearLayout id_stickynavlayout_indicator;
	public CirleCurr foliyktong_cirlecurr_hyuan;
	public HorizontalListView foliyktong_hlistv_quan;// 优惠券
	/**
	 * Null when the extra is absent; the balance view then keeps its layout text, and null is
	 * forwarded as the "price" extra.
	 */
	private String strPrice;// 余额
	/**
	 * The only page in the pager, kept in a field after creation.
	 */
	public FrgClYktongstores frgClYktongstores;
	/**
	 * The page list handed to the adapter; it holds just the one store page.
	 */
	private List<Fragment> list;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_foliyktong_n);
		strPrice = getActivity().getIntent().getStringExtra("price");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_topview = (LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
		foliyktong_tv_yhgze = (TextView) findViewById(R.id.foliyktong_tv_yhgze);
		foliyktong_tv_price = (TextView) findViewById(R.id.foliyktong_tv_price);
		foliyktong_llayout_jyjlu = (LinearLayout) findViewById(R.id.foliyktong_llayout_jyjlu);
		foliyktong_llayout_jyedu = (LinearLayout) findViewById(R.id.foliyktong_llayout_jyedu);
		foliyktong_tv_jyedu = (TextView) findViewById(R.id.foliyktong_tv_jyedu);
		foliyktong_llayout_czhi = (LinearLayout) findViewById(R.id.foliyktong_llayout_czhi);
		foliyktong_hlistv_quan = (HorizontalListView) findViewById(R.id.foliyktong_hlistv_quan);
		id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
		id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		foliyktong_cirlecurr_hyuan = (CirleCurr) findViewById(R.id.foliyktong_cirlecurr_hyuan);

		if (strPrice != null) {
			foliyktong_tv_price.setText(strPrice);
		}
		// Both the user object and its cardmoney are checked, so a null user or a null amount
		// leaves the layout's default text.
		if (F.mUser != null && F.mUser.cardmoney != null) {
			foliyktong_tv_jyedu.setText(F.mUser.cardmoney);
		}
		foliyktong_llayout_jyjlu.setOnClickListener(this);
		foliyktong_llayout_czhi.setOnClickListener(this);
		foliyktong_tv_yhgze.setOnClickListener(this);
		// All four click targets are routed to this fragment's onClick.
		foliyktong_llayout_jyedu.setOnClickListener(this);

		// The pager has a single FrgClYktongstores page. It uses this fragment's child
		// fragment manager.
		frgClYktongstores = new FrgClYktongstores();
		list = new ArrayList<Fragment>();
		list.add(frgClYktongstores);
		IndexFragmentPagerAdapter mAdapetr = new IndexFragmentPagerAdapter(
				getChildFragmentManager(), list);
		id_stickynavlayout_viewpager.setAdapter(mAdapetr);
	}

	public void loaddata() {
		final ApiV2MUserUnionDrawCouponList api = ApisFactory
				.getApiV2MUserUnionDrawCouponList();
		api.setHasPage(true);
		api.setPageSize(100L);
		// The two requests do not wait for each other, so either reply may arrive first; each
		// callback touches only its own views.
		api.load(getActivity(), this, "V2MUserUnionDrawCouponList");
		ApisFactory.getApiMNewGetFocusList().load(getActivity(), this,
				"MNewGetFocusList", "", 61.0);
	}

	public void MNewGetFocusList(Son son) {
		if (son.getError() == 0) {
			MFocusList focusList = (MFocusList) son.getBuild();
			// The banner adapter is replaced on every successful reply, even when the focus list
			// is empty, and no indicator colours are set here.
			foliyktong_cirlecurr_hyuan.setAdapter(new AdaMivFixXy(
					getActivity(), focusList.focus));
		}
	}

	public void V2MUserUnionDrawCouponList(Son son) {
		if (son.getError() == 0) {
			MUserUnionDrawCouponList mcoulist = (MUserUnionDrawCouponList) son
					.getBuild();
			// An error reply changes nothing; only a successful empty list hides the strip.
			if (mcoulist.list.size() > 0) {
				AdaClFoliyktongQuan adaClFoliyktongQuan = new AdaClFoliyktongQuan(
						getActivity(), mcoulist.list);
				foliyktong_hlistv_quan.setAdapter(adaClFoliyktongQuan);
				foliyktong_hlistv_quan.setVisibility(View.VISIBLE);
			} else {
				foliyktong_hlistv_quan.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.foliyktong_llayout_jyjlu) {// 交易记录
			Helper.startActivity(getActivity(), FrgClZhudetails.class,
					TitleAct.class, "price", strPrice);
		} else if (id == R.id.foliyktong_llayout_czhi) {// 充值
			Helper.startActivity(getActivity(), FrgClChongzhi.class,
					TitleAct.class);
		} else if (id == R.id.foliyktong_tv_yhgze) {// 买vip
			Helper.startActivity(getActivity(), FrgClBuyvip.class,
					TitleAct.class);
		} else if (id == R.id.foliyktong_llayout_jyedu) {
			Helper.startActivity(getActivity(), FrgClJiayoukadetails.class,
					TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("\u94b1\u5305-\u798f\u5229\u888b");
	}
}
