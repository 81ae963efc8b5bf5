/*
 * Shows a payment summary for a scanned code. The code string arrives as the "info" intent extra
 * and is sent to the pay-info API, and the reply fills in the store name, both amounts and the
 * payment type. The coupon and red-packet rows appear only when the reply carries a non-empty
 * value for them. However the screen closes, onDestroy broadcasts message 1001 to the handlers
 * registered under "FrgPayCode".
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MV2QrUserPayInfo;
import com.daltetia.fx.proto.ApisFactory;

// 付款金额
public class FrgClFkjer extends BaseFrg {

	public TextView fkjer_tv_name;// 商家名称
	public TextView fkjer_tv_price;// 收款金额
	public TextView fkjer_tv_price_a;
	public LinearLayout fkjer_llayout_yhui;// 优惠布局
	public TextView fkjer_tv_fkfshi;// 付款方式
	public TextView fkjer_tv_price_hbao;// 红包优惠
	public TextView fkjer_tv_price_yhq;
	public Button fkjer_btn_qding;// 完成
	public RelativeLayout fkjer_relayout_yhq;
	public RelativeLayout fkjer_relayout_hbao;
	/**
	 * Holds the raw code text from the intent; it becomes null if the extra is absent, replacing
	 * the empty default.
	 */
	private String strQr = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_fkjer);
		// Must be read before loaddata runs, because loaddata sends it as the request argument.
		strQr = getActivity().getIntent().getStringExtra("info");
		initView();
		loaddata();
		// Resets the shared F.fromPaycode flag only after the request has been started.
		F.fromPaycode = false;
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		fkjer_tv_name = (TextView) findViewById(R.id.fkjer_tv_name);
		fkjer_tv_price = (TextView) findViewById(R.id.fkjer_tv_price);
		fkjer_tv_price_a = (TextView) findViewById(R.id.fkjer_tv_price_a);
		fkjer_llayout_yhui = (LinearLayout) findViewById(R.id.fkjer_llayout_yhui);
		fkjer_tv_fkfshi = (TextView) findViewById(R.id.fkjer_tv_fkfshi);
		fkjer_tv_price_hbao = (TextView) findViewById(R.id.fkjer_tv_price_hbao);
		fkjer_tv_price_yhq = (TextView) findViewById(R.id.fkjer_tv_price_yhq);
		fkjer_btn_qding = (Button) findViewById(R.id.fkjer_btn_qding);
		fkjer_relayout_yhq = (RelativeLayout) findViewById(R.id.fkjer_relayout_yhq);
		fkjer_relayout_hbao = (RelativeLayout) findViewById(R.id.fkjer_relayout_hbao);
		fkjer_btn_qding.setOnClickListener(Helper.delayClickLitener(this));
		LoadingShow = true;
	}

	public void loaddata() {
		// The string "V2UserQrPayInfo" matches the callback below that receives the reply.
		ApisFactory.getApiV2UserQrPayInfo().load(getActivity(), this,
				"V2UserQrPayInfo", strQr);
	}

	public void V2UserQrPayInfo(Son son) {
		// A non-zero error leaves every view showing its layout default.
		if (son.getError() == 0) {
			MV2QrUserPayInfo mpaycode = (MV2QrUserPayInfo) son.getBuild();
			fkjer_tv_name.setText(mpaycode.storename);
			fkjer_tv_price.setText(mpaycode.price);
			fkjer_tv_price_a.setText(mpaycode.total);
			fkjer_tv_fkfshi.setText(mpaycode.paytype);
			// A null or empty coupon string hides the whole coupon row, so no blank amount is
			// shown.
			if (mpaycode.coupon != null && !mpaycode.coupon.equals("")) {
				fkjer_relayout_yhq.setVisibility(View.VISIBLE);
				fkjer_tv_price_yhq.setText(mpaycode.coupon);
			} else {
				fkjer_relayout_yhq.setVisibility(View.GONE);
			}
			if (mpaycode.redpack != null && !mpaycode.redpack.equals("")) {
				fkjer_relayout_hbao.setVisibility(View.VISIBLE);
				fkjer_tv_price_hbao.setText(mpaycode.redpack);
			} else {
				fkjer_relayout_hbao.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("\u4ed8\u6b3e\u91d1\u989d");
		mHeadlayout.setRText("\u5b8c\u6210");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing the activity also destroys this fragment, so onDestroy still sends its
				// message.
				getActivity().finish();
			}
		});
	}

	@Override
	public void onClick(View view) {
		view.getId();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs on every destruction, so the "FrgPayCode" handlers are told whether the user tapped
		// the right-hand button or left some other way.
		Frame.HANDLES.sentAll("FrgPayCode", 1001, "");
	}
}
