/*
 * Row view for a store membership card. getView inflates item_huiyuancard and attaches a
 * Huiyuancard holder as the view's tag. The constructor looks up the child views once, and set
 * fills them from an MStoreCard. The recharge label opens FrgVipcard inside a TitleAct and passes
 * the card's id and amount along with the title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgVipcard;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MStoreCard;

@SuppressLint("InflateParams")
public class Huiyuancard extends BaseItem {

	/**
	 * The parent argument is unused. Inflating with a null root is what the InflateParams
	 * suppression covers, so the layout params of the row's root element are not resolved against
	 * any parent here.
	 */
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_huiyuancard, null);
		view.setTag(new Huiyuancard(view));
		return view;
	}

	public LinearLayout item_huiyuanka_ll_head;
	public MImageView miv_logo;
	public TextView tv_store_name;
	public LinearLayout item_huiyuanka_ll_body;
	public TextView huiyuanka_tv_je;
	public TextView tv_yue;
	public TextView tv_tip;
	public TextView tv_chongzhi;
	/**
	 * The holder keeps the row view and its context, and initView tags the view with this holder
	 * so later code can fetch it with getTag.
	 */
	public Huiyuancard(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		item_huiyuanka_ll_head = (LinearLayout) this.contentview.findViewById(R.id.item_huiyuanka_ll_head);
		miv_logo = (MImageView) this.contentview.findViewById(R.id.miv_logo);
		tv_store_name = (TextView) this.contentview.findViewById(R.id.tv_send_status);
		item_huiyuanka_ll_body = (LinearLayout) this.contentview.findViewById(R.id.item_huiyuanka_ll_body);
		huiyuanka_tv_je = (TextView) this.contentview.findViewById(R.id.huiyuanka_tv_je);
		tv_yue = (TextView) this.contentview.findViewById(R.id.tv_yue);
		tv_chongzhi = (TextView) this.contentview.findViewById(R.id.tv_chongzhi);
		tv_tip = (TextView) this.contentview.findViewById(R.id.tv_tip);

	}

	public void set(final MStoreCard card) {
		miv_logo.setObj(card.storeImg);
		tv_store_name.setText(card.storeName);
		// Each call replaces the previous listener, so a recycled row always opens the card that
		// was most recently bound to it, with that card's id as mid and its amount as money.
		tv_chongzhi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgVipcard.class, TitleAct.class,"title", "会员卡","mid",card.id,"money",card.amount);
			}
		});
		tv_yue.setText(card.amount);
		tv_tip.setText(card.remark);
	}
}
