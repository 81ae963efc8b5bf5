/*
 * Shows one cashback coupon row and lets the user claim it by tapping. set() fills the text
 * fields, skipping empty values, and binds a click that calls the claim API with the coupon id.
 * The reply arrives at MGetReturnCoupon. When it has no error and a body, it opens a tip dialog:
 * the layout's default text if the code is 1, otherwise the server's message. The handler then
 * closes the dialog two seconds later.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MReturnCoupon;

public class FanxianQuan extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fanxian_quan, null);
		view.setTag(new FanxianQuan(view));
		return view;
	}

	public TextView tv_price;
	public TextView tv_received;
	public TextView tv_listinfo;
	public TextView tv_time;
	public Dialog mdialog;

	public FanxianQuan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_received = (TextView) contentview.findViewById(R.id.tv_received);
		tv_listinfo = (TextView) contentview.findViewById(R.id.tv_listinfo);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(final MReturnCoupon item) {
		if (!TextUtils.isEmpty(item.price)) {
			tv_price.setText(item.price);
		}
		// The claim count is always written; a null count is shown as text together with the
		// suffix.
		tv_received.setText(item.received+"人已领");
		if (!TextUtils.isEmpty(item.listInfo)) {
			tv_listinfo.setText(item.listInfo);
		}
		// The validity line is written only when both start and end times are present; otherwise
		// the layout text stays.
		if(!TextUtils.isEmpty(item.beginTime)&&!TextUtils.isEmpty(item.endTime)){
			tv_time.setText("有效期"+item.beginTime+"-"+item.endTime);
		}
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The third argument matches the name of the reply method below, and this item is
				// passed along with the coupon id.
				ApisFactory.getApiMGetReturnCoupon().load(context,
						FanxianQuan.this, "MGetReturnCoupon", item.id);
			}
		});
	}

	public void MGetReturnCoupon(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet mSon = (MRet) son.getBuild();
				if (mSon.code == 1) {
					// An empty message leaves the layout's own text in the dialog, because
					// showTipDialog sets text only for non-empty input.
					showTipDialog("");
				} else {
					showTipDialog(mSon.msg);
				}
				// The close is scheduled only after a dialog has been shown, so the handler always
				// has an mdialog to dismiss.
				handler.sendEmptyMessageDelayed(1, 2000);
			}
		}
	}

	// Closes the tip dialog after the delayed message arrives
	public Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// Dismisses the most recent dialog, since each showTipDialog call replaces mdialog.
			mdialog.dismiss();
			return false;
		}
	});

	/**
	 * 对话框
	 */
	public void showTipDialog(String msg) {
		// Builds a new dialog on every call and stores it in mdialog for the delayed close.
		mdialog = new Dialog(context, R.style.MyDialog);
		mdialog.setContentView(R.layout.dialog_get_fanxianquan_success);
		mdialog.setCanceledOnTouchOutside(true);
		TextView tv_msg = (TextView) mdialog.findViewById(R.id.tv_msg);
		if(!TextUtils.isEmpty(msg)){
			tv_msg.setText(msg);
		}
		mdialog.show();

	}
}
