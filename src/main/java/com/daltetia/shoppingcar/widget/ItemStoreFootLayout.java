/*
 * Footer view for a store's cart list that shows the goods count and the formatted total taken
 * from an ItemStoreListFootCard.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreListFootCard;

public class ItemStoreFootLayout extends LinearLayout {

	private ItemStoreListFootCard card;

	private TextView tv_goodsnum;
	private TextView tv_total;

	public ItemStoreFootLayout(Context context) {
		super(context);
		initView();
	}

	public ItemStoreFootLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Inflating with this as root and attaching returns this layout, so the lookups on v find its
	 * own children.
	 */
	public void initView() {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.item_storelistfootlayout, this);
		tv_goodsnum = (TextView) v.findViewById(R.id.itemstorefoot_tvnum);
		tv_total = (TextView) v.findViewById(R.id.itemstorefoot_tvjine);
	}

	/**
	 * Count and total are read from card once per call, so the text only changes when setValues
	 * runs again.
	 */
	public void setValues(MShoppingCart cart, ItemStoreListFootCard card) {
		this.card = card;
		tv_goodsnum.setText("共" + card.getGoodsNum() + "件商品");
		tv_total.setText("￥" + card.getStrTotal());
	}
}
