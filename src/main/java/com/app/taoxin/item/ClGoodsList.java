/*
 * Binds a compact goods record into a row: logo, title, current price, old price with a full-width
 * yuan sign, and a sold count. Only the inner detail container reacts to taps, not the whole row.
 * A tap opens the goods detail fragment inside the titled activity and passes the item id under
 * the key "mid".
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
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class ClGoodsList extends BaseItem {
	public ClGoodsList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cl_goods_list, null);
		ClGoodsList holder = new ClGoodsList(view);
		view.setTag(holder);
		return view;
	}

	public LinearLayout clklin_goods_detail;
	public MImageView iv_goods;
	public TextView tv_title, tv_new_price, tv_old_price, tv_yishou;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
	}
/*
 * mid：商品ＩＤ、
 */
	public void set(final MMiniGoods item) {
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		// The current price is set without a currency prefix, unlike the old price on the next
		// line.
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥" + item.oldPrice);
		// Two spaces separate the label from the count, so sellCnt 35 gives 已售  35.
		tv_yishou.setText("已售  " + item.sellCnt);
		clklin_goods_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Helper.startActivity pairs the detail fragment with ClTitleAct as its host and
				// passes item.id as the "mid" extra.
				Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", item.id);
			}
		});
	}
}
