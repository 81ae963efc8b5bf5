/*
 * Binds one exchange-goods row from an MStoreUnionCouponGoods. getView inflates the layout and
 * attaches a FoliquanDhzx holder as the view's tag, the constructor looks up the child views once,
 * and set fills them and wires three tap handlers. Tapping the row or the ljsyong text opens
 * FrgGoodsdetailsDhuan for the goods. Tapping the enter text sends an MStroeIsNew request for the
 * item's store, and MStroeIsNew(Son) takes the reply and opens one of two store screens depending
 * on the returned code.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgGoodsdetailsDhuan;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreUnionCouponGoods;
import com.daltetia.fx.proto.ApisFactory;

public class FoliquanDhzx extends BaseItem {
	public RelativeLayout foliquan_dhzx_relayout;
	public MImageView foliquan_dhzx_mimgv;
	public TextView foliquan_dhzx_tv_title;
	public TextView foliquan_dhzx_tv_price;
	public TextView foliquan_dhzx_tv_pernum;
	public TextView foliquan_dhzx_tv_ljsyong;
	public TextView foliquan_dhzx_tv_store;
	public TextView foliquan_dhzx_tv_enter;

	/**
	 * Inflates with no parent, so the layout's root layout_ attributes are not resolved against a
	 * container. The holder stored as the tag is the same instance the constructor already tagged,
	 * so callers can read it back with getTag() when reusing the row.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_foliquan_dhzx, null);
		mView.setTag(new FoliquanDhzx(mView));
		return mView;
	}

	/**
	 * contentview and context must both be assigned before initView runs, because every lookup
	 * goes through contentview.
	 */
	public FoliquanDhzx(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		foliquan_dhzx_relayout = (RelativeLayout) contentview.findViewById(R.id.foliquan_dhzx_relayout);
		foliquan_dhzx_mimgv = (MImageView) contentview.findViewById(R.id.foliquan_dhzx_mimgv);
		foliquan_dhzx_tv_title = (TextView) contentview.findViewById(R.id.foliquan_dhzx_tv_title);
		foliquan_dhzx_tv_price = (TextView) contentview.findViewById(R.id.foliquan_dhzx_tv_price);
		foliquan_dhzx_tv_pernum = (TextView) contentview.findViewById(R.id.foliquan_dhzx_tv_pernum);
		foliquan_dhzx_tv_ljsyong = (TextView) contentview.findViewById(R.id.foliquan_dhzx_tv_ljsyong);
		foliquan_dhzx_tv_store = (TextView) contentview.findViewById(R.id.foliquan_dhzx_tv_store);
		foliquan_dhzx_tv_enter = (TextView) contentview.findViewById(R.id.foliquan_dhzx_tv_enter);
	}

	/**
	 * The handlers are replaced on every call, so a reused row opens the goods of its latest item.
	 * mid and isguanying are passed unchanged to the detail screen.
	 */
	public void set(final MStoreUnionCouponGoods item, final String mid, final double isguanying) {
		// Only the first comma-separated entry is shown, so "a.jpg,b.jpg" loads "a.jpg". An empty
		// string skips setObj and leaves whatever image the reused view already held. imgs must be
		// non-null here.
		if (item.imgs.length() > 0) {
			foliquan_dhzx_mimgv.setObj(item.imgs.split(",")[0]);
		}
		foliquan_dhzx_tv_title.setText(item.name);
		foliquan_dhzx_tv_price.setText(item.price + "元");
		foliquan_dhzx_tv_pernum.setText(item.num + "人 已兑换");
		foliquan_dhzx_tv_store.setText("商家：" + item.storename);

		foliquan_dhzx_tv_enter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The reply is handled by MStroeIsNew(Son) below, whose name matches the string
				// passed here, so keep the two in step.
				ApisFactory.getApiMStroeIsNew().load(context, FoliquanDhzx.this, "MStroeIsNew", item.storeid);
			}
		});
		contentview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsdetailsDhuan.class, NoTitleAct.class, "mid", mid, "gid", item.id, "isguanying", isguanying);
			}
		});

		foliquan_dhzx_tv_ljsyong.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsdetailsDhuan.class, NoTitleAct.class, "mid", mid, "gid", item.id, "isguanying", isguanying);
			}
		});

	}

	/**
	 * Acts only when the call reports error 0 and carries a body, and it passes build.msg on as
	 * the store "mid". Code 0 opens FrgStoreDetail and code 1 opens FrgFangchanDetail. Any other
	 * code, an error or a null body leaves the screen as it is.
	 */
	public void MStroeIsNew(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet build = ((MRet) son.getBuild());
				if (build.code == 0) {
					Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", build.msg);
				} else if (build.code == 1) {
					Helper.startActivity(context, FrgFangchanDetail.class, ClTitleAct.class, "mid", build.msg);
				}
			}
		}
	}
}
