/*
 * Builds the discovery home screen: a module list under a search bar, a city label and a message
 * entry. On start it looks up the store for the connected Wi-Fi router by its colon-free BSSID,
 * and only loads the module list after that reply; without Wi-Fi it loads the list at once.
 * Messages from other screens change the city, reload the list or pass a new router address, and a
 * new address is looked up through a shared static handler after a 5 second delay. Pulling the
 * list refreshes the unread count for a logged-in user.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxMainTupian;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.ModelCity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MPullListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.TypeInfoCount;
import com.daltetia.fx.proto.MStore;

public class FrgFxMain extends BaseFrg {
	public MPageListView mMPageListView;
	public LinearLayout clk_mLinearLayout_search;
	public ImageView mImageView_xiaoxi;
	public ImageView mImageView_hot;
	public TextView mTextView_city;
	public RelativeLayout mRelativeLayout_xiaoxi;

	/**
	 * Static, so the last store received is shared by every instance and readable from other
	 * classes; it stays null until the first MRouterStore reply.
	 */
	public static MStore mMStore = null;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_main);
		LoadingShow = false;
		initView();
		loaddata();
	}

	private void initView() {
		clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
		mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
		mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mTextView_city = (TextView) findViewById(R.id.mTextView_city);
		mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
		clk_mLinearLayout_search.setOnClickListener(this);
		mTextView_city.setOnClickListener(this);
		mRelativeLayout_xiaoxi.setOnClickListener(this);

		// Posted from case 102 of disposeMsg; it reads the mac field when it runs, so it uses the
		// newest address passed in.
		runnable = new Runnable() {

			@Override
			public void run() {
				ApisFactory.getApiMRouterStore().load(getContext(),
						FrgFxMain.this, "MRouterStore", mac);
			}
		};

		mMPageListView.setOnPullListener(new MPullListView.OnPullListener() {

			@Override
			public void onPullload() {
				// Unread counts are only requested for a logged-in user; otherwise the pull does
				// nothing here.
				if (LoginHelper.isLogin()) {
					ApisFactory.getApiMCountTypeNotify().load(getContext(),
							FrgFxMain.this, "MCountTypeNotify");
				}
			}

			@Override
			public void onPullLoad(int page) {
			}

		});
	}

	/**
	 * Callback named by the string in onPullload. Sums the three counters, e.g. 2 interaction, 1
	 * logistics and 3 system give 6, and stores that as the unread total; an error or an empty
	 * body leaves the old total.
	 */
	public void MCountTypeNotify(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				TypeInfoCount info = (TypeInfoCount) son.getBuild();
				int cout = info.interaction + info.logistics + info.sysinfo;
				F.setUnReadCount(cout);
			}
		}
	}

	/**
	 * Callback for both the Wi-Fi load and the delayed runnable. It keeps the store first, then
	 * sends code 1002 to FrgWode, and only then points the list at the module list and reloads it.
	 */
	public void MRouterStore(Son son) {
		mMStore = (MStore) son.getBuild();
		Frame.HANDLES.sentAll("FrgWode", 1002, null);
		mMPageListView.setDataFormat(new DfFxMainTupian());
		mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
		mMPageListView.reload();
	}

	@Override
	public void disposeMsg(int what, Object param) {
		switch (what) {
		case 1: {
			ModelCity cityModel = (ModelCity) param;
			mTextView_city.setText(cityModel.getText());
			// Forwards the same city model with code 1 so the home lists follow the new city
			// before this list reloads.
			Frame.HANDLES.sentAll("FrgShouye,FrgClShouyelist",
					1, cityModel);
			mMPageListView.setDataFormat(new DfFxMainTupian());
			mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
			mMPageListView.reload();
			break;
		}
		case 101: {
			mMPageListView.setDataFormat(new DfFxMainTupian());
			mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
			mMPageListView.reload();
		}
			break;
		case 102: {
			// Removing the pending run before posting again means a burst of 102 messages within 5
			// seconds yields one request, using the last mac.
			mac = param.toString();
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 5000);
		}
			break;
		}
	}

	static Handler handler = new Handler();// 任务调度
	private Runnable runnable;
	private int type = 0;
	public String mac;

	public void loaddata() {
		if (F.isWifiConnected(getContext())) {
			WifiManager wifiManager = (WifiManager) getActivity()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			// This local mac is separate from the field read by the runnable. Colons are stripped,
			// so a BSSID like aa:bb:cc:dd:ee:ff is sent as aabbccddeeff, and a null BSSID becomes
			// an empty string.
			String mac = wifiInfo.getBSSID();
			ApisFactory.getApiMRouterStore().load(getContext(), this,
					"MRouterStore", mac == null ? "" : mac.replace(":", ""));
		} else {
			// Without Wi-Fi there is no router lookup, so the module list is loaded directly.
			mMPageListView.setDataFormat(new DfFxMainTupian());
			mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
			mMPageListView.reload();
		}
		if (!F.isEmpty(F.getCity()))
			mTextView_city.setText(F.getCity());
		// The news check needs a user id and runs whether or not Wi-Fi is connected.
		if (!F.isEmpty(F.UserId)) {
			LoadingShow = false;
			ApisFactory.getApiMHasNews().load(getContext(), this, "MHasNews");
		}

	}

	public void MHasNews(Son son) {
		// On an error or an empty body the badge keeps its current visibility; otherwise code 1
		// shows it and any other code hides it.
		if (son.getError() != 0 || son.getBuild() == null)
			return;
		if (((MRet) son.getBuild()).code == 1)
			mImageView_hot.setVisibility(View.VISIBLE);
		else
			mImageView_hot.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mLinearLayout_search) {
			Helper.startActivity(getContext(), FrgSearch.class,
					TitleAct.class);

		} else if (v.getId() == R.id.mTextView_city) {
			Helper.startActivity(getContext(),
					FrgFxChooseCity.class, TitleAct.class);
		} else if (v.getId() == R.id.mRelativeLayout_xiaoxi) {
			// Notices open with type 1 only for a signed-in user; otherwise a prompt to log in is
			// shown.
			if (!F.isEmpty(F.UserId))
				Helper.startActivity(getContext(),
						FrgFxGonggao.class,
						NoTitleAct.class, "type", 1);
			else {
				F.showToast2Login(getContext());
			}
		}
	}

	public View bottomView() {
		return View.inflate(getContext(), R.layout.view_main_bottom, null);
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		// The framework action bar is hidden, leaving the search bar and city label in the layout
		// as the header.
		bar.setVisibility(View.GONE);
	}

}
