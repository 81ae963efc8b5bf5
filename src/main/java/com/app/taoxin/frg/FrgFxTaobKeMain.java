/*
 * Shows a paged module list, but when Wi-Fi is connected it first asks the server for a store tied
 * to the current access point's BSSID. The reply goes to MRouterStore, which keeps the store in
 * the static mMStore and only then sets up and reloads the list. Without Wi-Fi the list is set up
 * and reloaded at once. The action bar is hidden.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxMainTupian;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;

public class FrgFxTaobKeMain extends BaseFrg {
	public MPageListView mMPageListView;
	/**
	 * Static, so the last store found is shared by every instance of this fragment and is not
	 * cleared when a later lookup fails.
	 */
	public static MStore mMStore;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_tbk_main);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void MRouterStore(Son son) {
		// On a nonzero error nothing is stored, and the list is never set up or loaded.
		if (son.getError() == 0) {
			MStore item = (MStore) son.getBuild();
			mMStore = item;
			mMPageListView.setDataFormat(new DfFxMainTupian());
			mMPageListView.setApiUpdate(ApisFactory.getApiV2MTaobaokeModuleList().set());
			mMPageListView.reload();
		}
	}

	@Override
	public void disposeMsg(int wht, Object obj) {
	}

	@Override
	public void onClick(View v) {
	}

	public void loaddata() {
		if (F.isWifiConnected(getContext())) {
			String bssid = ((WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getBSSID();
			// Colons are stripped, so "aa:bb:cc:dd:ee:ff" is sent as "aabbccddeeff", and a null
			// BSSID is sent as an empty string. The name "MRouterStore" matches the handler method
			// above.
			ApisFactory.getApiMRouterStore().load(getContext(), this, "MRouterStore", bssid == null ? "" : bssid.replace(":", ""));
		} else {
			mMPageListView.setDataFormat(new DfFxMainTupian());
			mMPageListView.setApiUpdate(ApisFactory.getApiV2MTaobaokeModuleList().set());
			mMPageListView.reload();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		actionBar.setVisibility(View.GONE);
	}
}
