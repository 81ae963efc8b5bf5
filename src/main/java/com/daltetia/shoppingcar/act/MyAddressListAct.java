package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dataformat.MyAddressListDataFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class MyAddressListAct extends MFragment {
	/** 头部 */
	private ItemCartHeadLayout head;
	private MPageListView mListv;
	private ApiMMyAddressList apiaddresslist;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("MyAddressListAct");
		this.setContentView(R.layout.act_deliveryaddress);
		initView();
		// initView must run first so mListv exists. The API is set up with get and then given to
		// the list as its updater before pullLoad starts the first fetch.
		apiaddresslist = ApisFactory.getApiMMyAddressList();
		apiaddresslist.get(getActivity(), this, "MMyAddressList");
		mListv.setDataFormat(new MyAddressListDataFormat());
		mListv.setPullView(new MpullView(getActivity()));
		mListv.setApiUpdate(apiaddresslist);
		mListv.pullLoad();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("地址管理");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		mListv = (MPageListView) findViewById(R.id.deliveryaddress_listview);
	}

	protected void onRestart() {
		super.onResume();
		// Reloads the list from the first page through the same API.
		mListv.pullLoad();
	}

	@Override
	public void disposeMsg(int what, Object object) {
		// Both 100 and 101 do the same reload.
		switch (what) {
		case 100:
			/** 刷新列表 */
			mListv.pullLoad();
			break;
		case 101:
			/** 刷新列表 */
			mListv.pullLoad();
			break;

		default:
			break;
		}

	}

}
