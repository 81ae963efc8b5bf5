/*
 * Binds one store entry into a row: logo, store name, a fixed note, a redemption count and
 * distance, and makes the whole row clickable. A tap does not open anything itself. It broadcasts
 * the entry id to handlers registered under FrgClFuliquanlistSon with code 1010, so the receiver
 * decides what happens. Each call to set replaces the click listener, so a recycled row reports
 * the id of the item most recently bound to it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUnionCouponStoreDetail;

/**
 * 福利券商家item
 */
public class ClFuliquanSjia extends BaseItem {
	public ClFuliquanSjia(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cl_fuliquan_sjia, null);
		ClFuliquanSjia holder = new ClFuliquanSjia(view);
		view.setTag(holder);
		return view;
	}

	public TextView fuliquan_tv_enter;
	public MImageView fuliquan_mimgv;
	public TextView fuliquan_tv_title, fuliquan_tv_info, fuliquan_tv_num,
			fuliquan_tv_dis;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		fuliquan_mimgv = (MImageView) contentview.findViewById(R.id.fuliquan_mimgv);
		fuliquan_tv_title = (TextView) contentview.findViewById(R.id.fuliquan_tv_title);
		fuliquan_tv_info = (TextView) contentview.findViewById(R.id.fuliquan_tv_info);
		fuliquan_tv_num = (TextView) contentview.findViewById(R.id.fuliquan_tv_num);
		fuliquan_tv_dis = (TextView) contentview.findViewById(R.id.fuliquan_tv_dis);
		fuliquan_tv_enter = (TextView) contentview.findViewById(R.id.fuliquan_tv_enter);
	}

	public void set(final MUnionCouponStoreDetail item) {
		// 公司logo
		fuliquan_mimgv.setObj(item.logo);
		// 公司名字
		fuliquan_tv_title.setText(item.storename);
		// 兑换码在本店可叠加使用
		fuliquan_tv_info.setText("兑换码在本店可叠加使用");
		// 17人已兑换
		if (item.changeCnt != null && !item.changeCnt.equals("")) {
			// When changeCnt is null or empty this text is not set at all and keeps whatever it
			// held before. For example, changeCnt "17" shows 17人已兑换.
			fuliquan_tv_num.setText(item.changeCnt + "人已兑换");
		}

		// 距离
		fuliquan_tv_dis.setText(item.distance);

		// 界面点击事件
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the id travels with the message, so the receiver has to look up any other
				// detail of the entry itself.
				Frame.HANDLES.sentAll("FrgClFuliquanlistSon", 1010, item.id);
			}
		});
	}
}
