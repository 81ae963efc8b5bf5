/*
 * Shows the promotion members of a store. loaddata reads the store id, image and name from the
 * intent, adds a header built from them, starts the member-level list request, and registers a
 * receiver for "SHANGJI" broadcasts. The header has two actions: share the store through an
 * asynchronous request answered by ShareStore, or open the goods-sharing screen. When such a
 * broadcast arrives, the receiver fills in the header's avatar and nickname, and onDestroy
 * unregisters it.
 */
package com.app.taoxin.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.dataformat.DfTgcy;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserLevelList;

/**
 * 推广成员
 * 
 */
public class FrgTgcy extends BaseFrg {

	public MPageListView mMPageListView;
	public MImageView iv_logo;
	public MImageView iv_touxiang;
	public TextView tv_name;
	public TextView tv_store_name;
	public RelativeLayout rel_store;
	public RelativeLayout rel_share_dp;
	public RelativeLayout rel_share_sp;
	public LinearLayout lin_sj;

	/**
	 * All three are assigned from intent extras at the start of loaddata. gethead and the click
	 * handlers read them, so they must be set before the header is built.
	 */
	private String mid, storeImg, storeName;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tgcy);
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
		mid = getActivity().getIntent().getStringExtra("mid");
		storeImg = getActivity().getIntent().getStringExtra("storeImg");
		storeName = getActivity().getIntent().getStringExtra("storeName");
		// The header is added before getUserLevel attaches the request and reloads the list.
		mMPageListView.addHeaderView(gethead());
		getUserLevel(mid);
		// The receiver is registered after gethead because onReceive writes to lin_sj, iv_touxiang
		// and tv_name, which gethead assigns.
		getContext().registerReceiver(getshangji, new IntentFilter("SHANGJI"));
	}

	private View gethead() {
		View view = View.inflate(getContext(), R.layout.view_tgcy, null);
		iv_logo = (MImageView) view.findViewById(R.id.iv_logo);
		iv_touxiang = (MImageView) view.findViewById(R.id.iv_touxiang);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		// tv_store_name is bound to the view with id tv_send_status in view_tgcy.
		tv_store_name = (TextView) view.findViewById(R.id.tv_send_status);
		rel_store = (RelativeLayout) view.findViewById(R.id.rel_store);
		rel_share_dp = (RelativeLayout) view.findViewById(R.id.rel_share_dp);
		rel_share_sp = (RelativeLayout) view.findViewById(R.id.rel_share_sp);
		lin_sj = (LinearLayout) view.findViewById(R.id.lin_sj);
		iv_logo.setCircle(true);// 设置圆形
		iv_logo.setObj(storeImg);
		tv_store_name.setText(storeName);
		rel_share_dp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the mid field as it is at click time.
				getShareStore(mid);
			}
		});
		rel_share_sp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgShareGoods.class,
						ClTitleAct.class, "mid", mid);
			}
		});
		return view;
	}

	private void getUserLevel(String mid) {
		ApiMUserLevelList api = ApisFactory.getApiMUserLevelList();
		api.set(mid);
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DfTgcy());
		mMPageListView.reload();
	}

	/**
	 * 用户分享店铺
	 * 
	 * @param mid
	 *            被分享会员Id
	 */
	private void getShareStore(String mid) {
		// The string names the ShareStore method below, which handles the response. The two must
		// match.
		ApisFactory.getApiMShareStore().load(getActivity(), this, "ShareStore",
				mid);
	}

	public void ShareStore(MRet ret, Son son) {
		// Sharing happens only when the response exists, no error is reported, and the server code
		// is 0. In that case ret.msg is passed to F.getShare.
		if (ret != null && son.getError() == 0) {
			if (ret.code.intValue() == 0) {
				F.getShare(getContext(), ret.msg);
			}
		}
	}

	private BroadcastReceiver getshangji = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Checks the action again, even though the filter only admits "SHANGJI".
			if (intent.getAction().equals("SHANGJI")) {
				lin_sj.setVisibility(View.VISIBLE);
				// 获取图片
				String headImg = intent.getStringExtra("headImg");
				String nickName = intent.getStringExtra("nickName");
				iv_touxiang.setObj(headImg);
				tv_name.setText(nickName);
			}
		}
	};

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout headlayout = new Headlayout(getContext());
		actionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("推广成员");
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration made in loaddata.
		getContext().unregisterReceiver(getshangji);
		super.onDestroy();
	}
}
