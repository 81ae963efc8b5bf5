/*
 * Shows a coupon list screen with a focus-image banner above three tabs: unused codes, used codes
 * and the exchange centre. The list is reloaded by loadQuan, which is called from the tab
 * listener, the cancel image and the initial setup; messages from list rows go through disposeMsg.
 * Those messages update the tab counts, store a viewing flag and select a coupon, and one of them
 * swaps the list to a store's goods. The static couponId is shared with other code and is reset
 * whenever the unused tab is chosen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.dataformat.DfClDuihuanma;
import com.app.taoxin.dataformat.DfClFuliquanSjia;
import com.app.taoxin.dataformat.DfFoliquanDhzx;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

public class FrgFoliquanlist extends BaseFrg {
	private String strId;
	public CirleCurr foliquanlist_mcircurr;
	public Headlayout head;
	public RadioGroup foliquanlist_radg;
	public RadioButton foliquanlist_rbtn_wsyong, foliquanlist_rbtn_ysyong,
			foliquanlist_rbtn_dhzxin;
	public static String couponId = "";
	private double isGuanying = 0;
	public MPageListView foliquanlist_mlistv;
	public
	ImageView foliquanlist_mimgv_cancle;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_foliquanlist);
		// The id passed in the hosting activity's "mid" extra is sent with every list request, so
		// it must be set before loadQuan runs.
		strId = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		head = (Headlayout)findViewById(R.id.head);
		foliquanlist_mcircurr=(CirleCurr)findViewById(R.id.foliquanlist_mcircurr);
		foliquanlist_radg=(RadioGroup)findViewById(R.id.foliquanlist_radg);
		foliquanlist_rbtn_wsyong=(RadioButton)findViewById(R.id.foliquanlist_rbtn_wsyong);
		foliquanlist_rbtn_ysyong=(RadioButton)findViewById(R.id.foliquanlist_rbtn_ysyong);
		foliquanlist_rbtn_dhzxin=(RadioButton)findViewById(R.id.foliquanlist_rbtn_dhzxin);
		foliquanlist_mlistv=(MPageListView)findViewById(R.id.foliquanlist_mlistv);
		foliquanlist_mimgv_cancle=(ImageView)findViewById(R.id.foliquanlist_mimgv_cancle);
		head.setTitle("兑换码列表");
		head.goBack(getActivity());	
		
		// Loads the unused tab before the listener is attached, so the first screen shows type 0
		// without any tab change event.
		loadQuan(0);
		
		foliquanlist_radg
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.foliquanlist_rbtn_wsyong) {
							//未使用的兑换码
							couponId="";
							loadQuan(0);
							foliquanlist_mimgv_cancle.setVisibility(View.INVISIBLE);
						} else if (checkedId == R.id.foliquanlist_rbtn_ysyong) {
							//已使用兑换码
							loadQuan(1);
							foliquanlist_mimgv_cancle.setVisibility(View.INVISIBLE);
						} else if (checkedId == R.id.foliquanlist_rbtn_dhzxin) {
							//兑换中心
							loadQuan(2);
							foliquanlist_mimgv_cancle.setVisibility(View.VISIBLE);
						}
					}
				});
		// The cancel image, visible only on the exchange-centre tab, reloads the plain store list
		// and drops a goods list opened by message 1010.
		foliquanlist_mimgv_cancle.setOnClickListener(this);
	}
	
	
	/**
	 * 根据选取兑换码分类加载兑换码列表,0,未使用;1,已使用;2,兑换中心
	 * 
	 * @param type
	 */
	public void loadQuan(double type) {
		// Clears a non-empty adapter first so rows of the previous type are not shown while the
		// new type loads. Values other than 0, 1 and 2 only clear the list.
		hasCount();
		if (type == 0) {
			foliquanlist_mlistv.setDataFormat(new DfClDuihuanma(0));
			// The double type is sent as-is, so tabs 0 and 1 share one request and differ only in
			// this argument and in the DfClDuihuanma mode.
			foliquanlist_mlistv.setApiUpdate(ApisFactory.getApiV2MUserUnionCouponDetailList().set(strId, type));
			foliquanlist_mlistv.reload();
		} else if (type == 1) {
			foliquanlist_mlistv.setDataFormat(new DfClDuihuanma(1));
			foliquanlist_mlistv.setApiUpdate(ApisFactory.getApiV2MUserUnionCouponDetailList().set(strId, type));
			foliquanlist_mlistv.reload();
		} else if (type==2) {
			foliquanlist_mlistv.setDataFormat(new DfClFuliquanSjia());
			foliquanlist_mlistv.setApiUpdate(ApisFactory.getApiV2MStoreUnionCouponStoreList().set(strId, F.lat, F.lng));
			foliquanlist_mlistv.reload();
		}
		
	}

	/**
	 * 判断列表是否有数据,有,清空显示无数据项
	 */
	public void hasCount() {
		if (foliquanlist_mlistv.getAdapter() != null
				&& foliquanlist_mlistv.getAdapter().getCount() > 0) {
			foliquanlist_mlistv.setAdapter(null);
		}
	}

	public void loaddata() {
		// The name passed here matches the MNewGetFocusList method below, which receives the
		// result.
		ApisFactory.getApiMNewGetFocusList().load(getActivity(), this,
				"MNewGetFocusList", "", 41.0);
	}

	public void MNewGetFocusList(Son son) {
		if (son.getError() == 0) {
			MFocusList mfocuslist = (MFocusList) son.getBuild();
			// Indicator colours are applied only when there are focus items, but the adapter is
			// set even for an empty list.
			if (mfocuslist.focus.size() > 0) {
				foliquanlist_mcircurr.setFillColor(getActivity().getResources().getColor(R.color.E1));// 填充颜色
				foliquanlist_mcircurr
						.setPageColor(getActivity().getResources()
								.getColor(R.color.E4));// 未选中颜色
			}
			AdaBannerimgv ada = new AdaBannerimgv(getActivity(), mfocuslist.focus);
			foliquanlist_mcircurr.setAdapter(ada);
		}
	}
	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.foliquanlist_mimgv_cancle) {
			loadQuan(2);
		}
	}
	@Override
	public void disposeMsg(int what, Object msg) {

		if (what == 1001) {
			//选取标签
			couponId = msg.toString();
			foliquanlist_rbtn_dhzxin.setChecked(true);
		} else if (what == 1002) {
			//取得标签个数
			if (!TextUtils.isEmpty(msg.toString())) {
				// msg is read as "unused,used"; for example "3,5" shows 3 on the unused tab and 5
				// on the used tab.
				foliquanlist_rbtn_wsyong.setText("未使用(" + msg.toString().split(",")[0] + ")");
				foliquanlist_rbtn_ysyong.setText("已使用(" + msg.toString().split(",")[1] + ")");
			}
		} else if (what == 1003) {
			//取得是否观影
			isGuanying=Double.valueOf(msg.toString());
		} else if (what==1010) {
			foliquanlist_mlistv.setDataFormat(new DfFoliquanDhzx(strId,isGuanying));
			// The 1010 message carries the store id; the exchange-centre list is replaced with
			// that store's goods near F.lat and F.lng.
			foliquanlist_mlistv.setApiUpdate(ApisFactory.getApiV2MStoreUnionGoodsList().set(strId, msg.toString(),F.lat, F.lng));
			foliquanlist_mlistv.reload();
		}
	}
}
