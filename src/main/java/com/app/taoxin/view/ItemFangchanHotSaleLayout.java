/*
 * A hot-sale product list item that inflates item_listview_hotsale into itself and caches its
 * children in initView. In setValues it shows an EntityHotSale's image, name, price,
 * struck-through old price and view count. Tapping the ll_jump area opens FrgGoodsDetail in
 * ClTitleAct with the product's id under the key "mid".
 */
package com.app.taoxin.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.entity.EntityHotSale;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class ItemFangchanHotSaleLayout extends LinearLayout {
	private LinearLayout ll_jump;
	private MImageView miv_img;
	private TextView tv_name;
	private TextView tv_price;
	private TextView tv_old_price;
	private TextView tv_page_view;

	public ItemFangchanHotSaleLayout(Context context) {
		super(context);
		initView();
	}

	public ItemFangchanHotSaleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_hotsale, this);
		ll_jump = (LinearLayout) view.findViewById(R.id.ll_jump);
		miv_img = (MImageView) view.findViewById(R.id.miv_img);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_price = (TextView) view.findViewById(R.id.tv_price);
		tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);
		tv_page_view = (TextView) view.findViewById(R.id.tv_page_view);
	}

	public void setValues(final String mid, final EntityHotSale entityHotSale) {
		miv_img.setObj(entityHotSale.getImg());
		// An empty name leaves the name view's existing text in place.
		if (!TextUtils.isEmpty(entityHotSale.getName())) {
			tv_name.setText(entityHotSale.getName());
		}
		// The price is concatenated to text so TextView doesn't read it as a resource id; the old
		// price gets a ￥ prefix.
		tv_price.setText("" + entityHotSale.getPrice());
		tv_old_price.setText("￥" + entityHotSale.getOldPrice());
		// setPaintFlags replaces the view's paint flags with the strike-through flag alone, which
		// draws a line through the old price.
		tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tv_page_view.setText("浏览:  " + entityHotSale.getPageView());
		ll_jump.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The detail screen receives the product's own id from the entity under the key
				// "mid", not the method's mid parameter.
				Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "mid", entityHotSale.getId());
			}
		});
	}
}
