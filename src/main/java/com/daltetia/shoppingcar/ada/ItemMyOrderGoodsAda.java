/*
 * Shows MOrderGoods rows in ItemMyOrderGoodsInfoLayout views, passing each row the order status
 * and store name fixed at construction, so all rows of one adapter share them.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemMyOrderGoodsInfoLayout;

import java.util.List;

/** 
 * 我的订单界面商品列表适配器
 */
public class ItemMyOrderGoodsAda extends MAdapter<MOrderGoods> {
	private int status;
	private String storeName;
	
	public ItemMyOrderGoodsAda(Context context, List<MOrderGoods> list, int status, String storeName) {
		super(context, list);
		this.status = status;
		this.storeName = storeName;
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		MOrderGoods mOrderGoods = get(i);
		// A view passed back for reuse is cast straight to ItemMyOrderGoodsInfoLayout, so it must
		// have come from this adapter.
		if (v == null) {
			v = new ItemMyOrderGoodsInfoLayout(getContext());
		}
		ItemMyOrderGoodsInfoLayout item = (ItemMyOrderGoodsInfoLayout) v;
		item.setValues(mOrderGoods, status, storeName);
		return item;
	}
}
