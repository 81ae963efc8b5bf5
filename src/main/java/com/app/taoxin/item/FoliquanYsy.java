/*
 * Binds one row for a MUserUnionCouponDetail. getView inflates the layout with a FoliquanYsy
 * holder as its tag, the constructor caches the child views, and set writes the name, exchange
 * code, time and price, then makes the whole row open the goods detail screen.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgGoodsdetailsDhuan;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUserUnionCouponDetail;

public class FoliquanYsy extends BaseItem {
	public LinearLayout foliquan_ysy_llayout;
	public TextView foliquan_ysy_tv_title;
	public TextView foliquan_ysy_tv_dhma;
	public TextView foliquan_ysy_tv_time;
	public TextView foliquan_ysy_tv_price;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_foliquan_ysy, null);
		mView.setTag(new FoliquanYsy(mView));
		return mView;
	}

	public FoliquanYsy(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	/**
	 * Each id must exist in item_foliquan_ysy, or the field stays null and set throws on it.
	 */
	private void findVMethod() {
		foliquan_ysy_llayout = (LinearLayout) contentview.findViewById(R.id.foliquan_ysy_llayout);
		foliquan_ysy_tv_title = (TextView) contentview.findViewById(R.id.foliquan_ysy_tv_title);
		foliquan_ysy_tv_dhma = (TextView) contentview.findViewById(R.id.foliquan_ysy_tv_dhma);
		foliquan_ysy_tv_time = (TextView) contentview.findViewById(R.id.foliquan_ysy_tv_time);
		foliquan_ysy_tv_price = (TextView) contentview.findViewById(R.id.foliquan_ysy_tv_price);
	}

	/**
	 * Same fields as FoliquanWsy, but the time carries a different label prefix. Concatenated null
	 * values print as "null".
	 */
	public void set(final MUserUnionCouponDetail item) {
		foliquan_ysy_tv_title.setText(item.name);
		foliquan_ysy_tv_dhma.setText("兑换编码：" + item.code);
		foliquan_ysy_tv_time.setText("使用时间：" + item.time);
		foliquan_ysy_tv_price.setText(item.price + "元");
		// The whole row opens FrgGoodsdetailsDhuan with only "gid" and "from" = 1, unlike the
		// FoliquanDhzx row, which also sends mid and isguanying. The listener is replaced on each
		// call, so a reused row follows its latest item.
		contentview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsdetailsDhuan.class,
						NoTitleAct.class, "gid", item.id,"from",1);
			}
		});
	}
}
