/*
 * Shows the user's movie balance and its history list, and lets the user redeem a recharge code.
 * loaddata fetches the balance into guanyingyue_tv_p and reloads the paged log list. An error-free
 * redemption calls loaddata again, so both views show the new state.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClGuanyingyue;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.movieApi.proto.MMovieApiUserInfo;

public class FrgClGuanyingyue extends BaseFrg {
	public TextView guanyingyue_tv_p;
	public ImageView guanyingyue_imgv_dhuan;
	public EditText guanyingyue_edt_key;
	public MPageListView guanyingyue_mlistv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_guanyingyue);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		guanyingyue_tv_p = (TextView) findViewById(R.id.guanyingyue_tv_p);
		guanyingyue_imgv_dhuan = (ImageView) findViewById(R.id.guanyingyue_imgv_dhuan);
		guanyingyue_edt_key = (EditText) findViewById(R.id.guanyingyue_edt_key);
		guanyingyue_mlistv = (MPageListView) findViewById(R.id.guanyingyue_mlistv);
		// Clicks on the redeem image reach onClick below through the Helper wrapper.
		guanyingyue_imgv_dhuan.setOnClickListener(Helper
				.delayClickLitener(this));
		LoadingShow = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.guanyingyue_imgv_dhuan:
            // A blank or whitespace-only code stops here with a prompt and sends no request;
            // otherwise the trimmed code is sent and the reply goes to MV2CheckRechargeCard.
            boolean isEmy_maoyan=guanyingyue_edt_key.getText().toString().trim().equals("");
			if (isEmy_maoyan) {
                Toast.makeText(getActivity(),"请输入兑换码",Toast.LENGTH_SHORT).show();
                return;
            }else{
                ApisFactory.getApiMV2CheckRechargeCard().load(getActivity(), FrgClGuanyingyue.this, "MV2CheckRechargeCard", guanyingyue_edt_key.getText().toString().trim());
            }
			break;
		default:
			break;
		}
	}

	/**
	 * Only the error code decides success: an error-free reply reloads the balance and history and
	 * shows the success toast, and on an error nothing happens here.
	 */
	public void MV2CheckRechargeCard(Son son) {
		if (son.getError() == 0) {
			MRet mMRet = (MRet) son.getBuild();
			loaddata();
			Toast.makeText(getActivity(), "充值成功", Toast.LENGTH_LONG).show();
		}
	}

	public void MGetMovieUserInfo(Son son) {
		if (son.getError() == 0) {
			MMovieApiUserInfo minfo = (MMovieApiUserInfo) son.getBuild();
			guanyingyue_tv_p.setText("¥" + minfo.movieBalance);
		}
	}

	public void loaddata() {

		ApisFactory.getApiMGetMovieUserInfo().load(getActivity(), this,
				"MGetMovieUserInfo");
		// The data format and API are set again on every call, before reload refetches the list
		// through that API.
		guanyingyue_mlistv
				.setDataFormat(new com.app.taoxin.dataformat.DfClGuanyingyue());
		guanyingyue_mlistv.setApiUpdate(ApisFactory
				.getApiMMyMovieBalanceLogList().set());
		guanyingyue_mlistv.reload();

	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("淘影卡余额");
	}
}
