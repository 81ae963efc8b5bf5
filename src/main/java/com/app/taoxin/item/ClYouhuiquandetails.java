/*
 * Renders one selectable product card for the coupon details screen, with a struck-through
 * official price, member prices and a tick for the chosen card. Selection lives in the card
 * object: set draws the state from card.isCheck(), and a tap only marks the card and posts it to
 * handlers registered under "FrgClYouhuiquandetails". The row's own look changes only when set
 * runs again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardClYouhuiquandetails;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MTicketGoods;

public class ClYouhuiquandetails extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {

		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_youhuiquandetails, null);
		v.setTag(new ClYouhuiquandetails(v));
		return v;
	}

	public ClYouhuiquandetails(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public MImageView clyouhuiquandetails_mimgv; // 图片
	public TextView clyouhuiquandetails_tv_title; // 标题
	public TextView clyouhuiquandetails_tv_gfjia; // 官方价
	public TextView clyouhuiquandetails_tv_ptjia; // 普通会员价
	public TextView clyouhuiquandetails_tv_xjia; // 现价
	public ImageView clyouhuiquandetails_imgv_g; // 打勾
	public CardView clyouhuiquan_cview; // 背景
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clyouhuiquan_cview=(CardView)contentview.findViewById(R.id.clyouhuiquan_cview);
		clyouhuiquandetails_mimgv = (MImageView) contentview
				.findViewById(R.id.clyouhuiquandetails_mimgv);
		clyouhuiquandetails_tv_title = (TextView) contentview
				.findViewById(R.id.clyouhuiquandetails_tv_title);
		clyouhuiquandetails_tv_gfjia = (TextView) contentview
				.findViewById(R.id.clyouhuiquandetails_tv_gfjia);

		clyouhuiquandetails_tv_xjia = (TextView) contentview
				.findViewById(R.id.clyouhuiquandetails_tv_xjia);
		clyouhuiquandetails_imgv_g = (ImageView) contentview
				.findViewById(R.id.clyouhuiquandetails_imgv_g);
		clyouhuiquandetails_tv_ptjia = (TextView) contentview
				.findViewById(R.id.clyouhuiquandetails_tv_ptjia);
		
        // The official price is drawn with a strike-through line.
        clyouhuiquandetails_tv_gfjia.getPaint().setAntiAlias(true);
		clyouhuiquandetails_tv_gfjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	/**
	 * Every displayed value comes from card.getData(), not from itemData. With oldPrice 99,
	 * vipprice 59 and price 79 the texts read "官方价 ¥99", "VIP会员价¥ 59" and "普通会员价¥ 79".
	 */
	public void set(MTicketGoods itemData, final CardClYouhuiquandetails card) {
		clyouhuiquandetails_mimgv.setObj(card.getData().imgurl);
		clyouhuiquandetails_tv_title.setText(card.getData().title);
		clyouhuiquandetails_tv_gfjia.setText("官方价"+" ¥" + card.getData().oldPrice);
		clyouhuiquandetails_tv_xjia.setText("VIP会员价¥" + " " + card.getData().vipprice);
		clyouhuiquandetails_tv_ptjia.setText("普通会员价" + "¥ " + card.getData().price);


		// A checked card posts itself with code 0x3e9 on each bind, so rebinding a checked row, as
		// when scrolling back to it, sends the message again.
		if (card.isCheck()) {
			clyouhuiquandetails_imgv_g.setVisibility(View.VISIBLE);
			Frame.HANDLES.sentAll("FrgClYouhuiquandetails", 0x3e9, card);// 把card发给Fragment
			clyouhuiquan_cview.setCardBackgroundColor(Color.parseColor("#00a158"));

		} else {
			clyouhuiquandetails_imgv_g.setVisibility(View.INVISIBLE);
			clyouhuiquan_cview.setCardBackgroundColor(Color.parseColor("#ffffff"));
		}


		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The tap does not redraw this row or clear other cards; it sets the flag and
				// posts the card with code 0x3ea for the receiver to act on.
				card.setCheck(true);
				Frame.HANDLES.sentAll("FrgClYouhuiquandetails", 0x3ea, card);

			}
		});

	}

}
