/*
 * Screen for applying to become a promotion member. A header with an info text sits above a paged
 * list of recommended stores. loaddata adds the header first, then starts the store list request
 * and a separate asynchronous system-parameter request. The result of that second request is
 * delivered to SysParamByCode and becomes the header text.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTgzy;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;

/**
 * 申请成为推广成员
 * 
 */
public class FrgTgzy extends BaseFrg {

	public MPageListView mMPageListView;

	public TextView tv_info;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tgzy);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// gethead must run before getSysParamByCode, because the callback writes to tv_info and
		// gethead is what assigns it.
		mMPageListView.addHeaderView(gethead());
		getRecommendStore();
		getSysParamByCode();
	}

	private View gethead() {
		View view = View.inflate(getContext(), R.layout.view_tgzy_head, null);
		tv_info = (TextView) view.findViewById(R.id.tv_info);
		return view;
	}

	/**
	 * 获取推荐商家
	 */
	private void getRecommendStore() {
		ApiMRecommendStoreList api = ApisFactory.getApiMRecommendStoreList();
		api.set(2d);
		mMPageListView.setDataFormat(new DfTgzy());
		mMPageListView.setApiUpdate(api);
		mMPageListView.reload();
	}

	/**
	 * 获取系统参数
	 */

	private void getSysParamByCode() {
		// "SysParamByCode" names the handler method below. "1003" is the parameter code sent with
		// the request.
		ApisFactory.getApiMSysParamByCode().load(getActivity(), this,
				"SysParamByCode", "1003");
	}
	public void SysParamByCode(MRet ret, Son son) {
		// If the response is null or an error is reported, tv_info keeps the text from the layout.
		if (ret != null && son.getError() == 0) {
			tv_info.setText(ret.msg);
		}
	}




	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout headlayout = new Headlayout(getContext());
		actionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("申请成为推广成员");
	}
}
