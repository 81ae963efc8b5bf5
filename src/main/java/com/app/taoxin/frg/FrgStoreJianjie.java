/*
 * Shows a store's profile (logo, name, description, address), fetched using the "mid" intent
 * extra. The user can favourite or unfavourite the store, open a route to it, open FrgErweima for
 * it, and apply for a VIP card. Network calls go through the API loader, which delivers each
 * result to a public method of this fragment named by a string (StoreDetail, addCollect,
 * deleteCollect, MAddVipCardApply). The loaded mStore and isCollect are shared between these
 * callbacks and the click handler. The FrgErweima and card-apply listeners are attached only once
 * details arrive, and the favourite button does nothing until isCollect is 0 or 1.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.apis.ApiMAddVipCardApply;
import com.daltetia.udowsmap.activity.ActivityRoute;

public class FrgStoreJianjie extends BaseFrg {
	public MImageView iv_logo;
	public RelativeLayout lin_logo;
	public TextView tv_store_name;
	public Button btn_collect;
	public TextView tv_info;
	public TextView tv_address;
	public ImageView right;
	public RelativeLayout clkrel_address;
	public RelativeLayout clkrel_ewm;
	public Button btn_apply_vip_card;
	private ApiMAddVipCardApply apiMAddVipCardApply;
	private String mid;
	/**
	 * -1 until details load, then 0 for not favourited and 1 for favourited; any other value makes
	 * both the click switch and the label switch do nothing.
	 */
	private int isCollect = -1;
	private LinearLayout ll_vipcard_apply;

	/**
	 * Set only by a successful StoreDetail; the address click returns early while it is null.
	 */
	private MStore mStore;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_jianjie);
		LoadingShow = true;
		findVMethod();
		initView();
		loaddata();
	}

	private void initView() {
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_store_name = (TextView) findViewById(R.id.tv_send_status);
		btn_collect = (Button) findViewById(R.id.btn_collect);
		tv_info = (TextView) findViewById(R.id.tv_info);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		clkrel_ewm = (RelativeLayout) findViewById(R.id.clkrel_ewm);
		ll_vipcard_apply = (LinearLayout) findViewById(R.id.ll_vipcard_apply);
		iv_logo.setCircle(true);
		btn_collect.setOnClickListener(this);
		clkrel_address.setOnClickListener(this);
	}

	public void loaddata() {
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreDetail(mid);
		apiMAddVipCardApply = ApisFactory.getApiMAddVipCardApply();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_collect) {
			// Favouriting needs a logged-in user; an empty F.UserId shows a login prompt instead.
			if (F.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Trace: with isCollect 0 a tap sends an add request, and on success addCollect
				// sets it to 1, so the next tap sends a remove request.
				switch (isCollect) {
				case 0:
					getaddCollect(mid);
					break;
				case 1:
					getdeleteCollect(mid);
					break;
				}
			}
		} else if (v.getId() == R.id.clkrel_address) {
			// store details not loaded yet
			if (mStore == null) {
				return;
			}
			Intent intent = new Intent(getContext(), ActivityRoute.class);
			intent.putExtra("storename", mStore.title);
			// The address sent is the displayed text, which StoreDetail filled from
			// mStore.address.
			intent.putExtra("storeinfo", tv_address.getText());
			intent.putExtra("storelat", mStore.lat);
			intent.putExtra("storelog", mStore.lng);
			getContext().startActivity(intent);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		Headlayout headlayout = new Headlayout(getContext());
		actionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("商家简介");
	}

	private void getStoreDetail(String mid) {
		ApisFactory.getApiMStoreDetail().load(getActivity(), this,
				"StoreDetail", mid);
	}

	public void StoreDetail(MStore mStore, Son son) {
		if (mStore != null && son.getError() == 0) {
			this.mStore = mStore;
			iv_logo.setObj(mStore.logo);
			tv_store_name.setText(mStore.title);
			tv_info.setText(mStore.remark);
			tv_address.setText(mStore.address);
			// A null isCollect from the server is treated as not favourited.
			isCollect = mStore.isCollect == null ? 0 : mStore.isCollect;

			switch (isCollect) {
			case 0:
				btn_collect.setText("收藏");
				break;
			case 1:
				btn_collect.setText("已收藏");
				break;
			}
			// These listeners are attached only here, so they cannot fire before store details
			// exist. The first one uses the callback's mStore parameter.
			clkrel_ewm
					.setOnClickListener(v -> {
						Helper.startActivity(getContext(), FrgErweima.class,
								TitleAct.class, "title", mStore.title, "img",
								mStore.logo, "url", "store/" + mStore.id);
					});
			btn_apply_vip_card.setOnClickListener(v -> {
				// The application is sent for the loaded store's id, and the reply goes to
				// MAddVipCardApply.
				apiMAddVipCardApply.load(getContext(), this,
						"MAddVipCardApply", this.mStore.id);
			});
		}
	}

	private void getaddCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"addCollect", 2.0, mid, 1.0);
	}

	/**
	 * Label and state change only on success; on failure both keep their previous values, so the
	 * next tap repeats the same request.
	 */
	public void addCollect(MRet mRet, Son son) {
		if (mRet != null && son.getError() == 0) {
			Helper.toast("收藏商家成功", getContext());
			btn_collect.setText("已收藏");
			isCollect = 1;
		}
	}

	private void getdeleteCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"deleteCollect", 2.0, mid, 2.0);
	}

	public void deleteCollect(MRet mRet, Son son) {
		if (mRet != null && son.getError() == 0) {
			Helper.toast("取消收藏商家成功", getContext());
			btn_collect.setText("收藏");
			isCollect = 0;
		}
	}

	/**
	 * Success needs both a zero error and a non-null body; any other reply shows the failure
	 * toast.
	 */
	public void MAddVipCardApply(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet mRet = (MRet) son.getBuild();
			Helper.toast("申请成功", getContext());
		} else {
			Helper.toast("申请失败", getContext());
		}
	}

	/**
	 * Some fields, such as btn_apply_vip_card, are looked up only here. StoreDetail uses that
	 * button, so this must run before any detail result arrives.
	 */
	private void findVMethod() {
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		lin_logo = (RelativeLayout) findViewById(R.id.lin_logo);
		tv_store_name = (TextView) findViewById(R.id.tv_send_status);
		btn_collect = (Button) findViewById(R.id.btn_collect);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_address = (TextView) findViewById(R.id.tv_address);
		right = (ImageView) findViewById(R.id.right);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		clkrel_ewm = (RelativeLayout) findViewById(R.id.clkrel_ewm);
		btn_apply_vip_card = (Button) findViewById(R.id.btn_apply_vip_card);
		ll_vipcard_apply = (LinearLayout) findViewById(R.id.ll_vipcard_apply);
	}
}
