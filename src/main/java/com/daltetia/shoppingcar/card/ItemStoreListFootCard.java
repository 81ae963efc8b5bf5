/*
 * Footer card with type code 3 that sums the goods count and price of a list of cart line cards
 * and shows them through ItemStoreFootLayout. countAll must run after infolist is filled and
 * before the footer is drawn, or the shown totals stay stale.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.widget.ItemStoreFootLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemStoreListFootCard extends Card<MShoppingCart> {
	/**
	 * Public and starts empty, so countAll on a new card yields zero totals.
	 */
	public List<ItemStoreInfoCard> infolist = new ArrayList<ItemStoreInfoCard>();// 购物车商品总列表
	private MShoppingCart cart;
	private Context context;
	private int goodsNum;// 商品的总数量
	private String strTotal;// 合计的总价格

	public ItemStoreListFootCard(Context context, MShoppingCart cart) {
		this.context = context;
		this.type = 3;
		this.cart = cart;
		setData(cart);
	}

	public List<ItemStoreInfoCard> getInfolist() {
		return infolist;
	}

	public void setInfolist(List<ItemStoreInfoCard> infolist) {
		this.infolist = infolist;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getStrTotal() {
		return strTotal;
	}

	public void setStrTotal(String strTotal) {
		this.strTotal = strTotal;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemStoreFootLayout(context);
		}
		((ItemStoreFootLayout) convertView).setValues(cart, this);
		return convertView;
	}

	/**
	 * Adds count times parsed price for each line. For lines (2, "3.5") and (1, "10") it gives 3
	 * items and "17.0". An empty list gives 0 and "0.0". A null or non-numeric strPrice throws
	 * from Double.valueOf.
	 */
	public void countAll() {
		int num = 0;
		double total = 0.0;
		for (ItemStoreInfoCard info : getInfolist()) {
			int num1 = info.getGoodsNum();
			double price = num1 * Double.valueOf(info.getStrPrice());
			num += num1;
			total += price;
		}

		setGoodsNum(num);
		setStrTotal(String.valueOf(total));

	}

}
