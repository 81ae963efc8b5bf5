/*
 * Lists system coupons and lets a logged-in user claim one by tapping it. The tap sends the coupon
 * id to the get-ticket API, naming "GetTicket" as the handler. GetTicket confirms success with a
 * toast and sends message 8 to handlers registered as "FrgWode". Message 103 rebuilds and reloads
 * the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxYouhuiquan;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;

public class FrgFxYouhuiquan extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_youhuiquan);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int wht, Object obj) {
		// The base class handles the message first, and only 103 is acted on here.
		super.disposeMsg(wht, obj);
		switch (wht) {
		case 103:
			loaddata();
			break;
		}
	};

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// With an empty F.UserId the tap only shows the login prompt and sends no request.
				if (!F.isEmpty(F.UserId)) {
					// The row at position is cast to MCoupon, so every row of this list must be a
					// coupon.
					MCoupon item = (MCoupon) mMPageListView.getAdapter()
							.getItem(position);
					ApisFactory.getApiMGetTicket()
							.load(getActivity(), FrgFxYouhuiquan.this, "GetTicket", item.id);
				} else {
					F.showToast2Login(getContext());
				}
			}
		});
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxYouhuiquan());
		mMPageListView.setApiUpdate(ApisFactory.getApiMSysTicketList().set());
		mMPageListView.reload();
	}
	public void GetTicket(MRet m, Son son) {
		// Nothing happens when the reply is null or carries a nonzero error.
		if (m != null) {
			if (son.getError() == 0) {
				Helper.toast("领取成功", getContext());
				Frame.HANDLES.sentAll(
						"FrgWode", 8,null);
			}
		}
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("优惠券");
	}
}
