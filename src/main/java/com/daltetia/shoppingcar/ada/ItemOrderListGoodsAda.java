/*
 * Shows MOrderGoods entries in ItemOrderGoodsInfoLayout rows through setGoodsValues, the same row
 * class that ItemOrderGoodsAda fills from MCart entries.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemOrderGoodsInfoLayout;

import java.util.List;

/** 
 * 订单列表详情产品列表适配器
 */
public class ItemOrderListGoodsAda extends MAdapter<MOrderGoods> {
	
	private int payType;

	public ItemOrderListGoodsAda(Context context, List<MOrderGoods> list, int payType) {
		super(context, list);
		// The pay type is fixed for the adapter's life and is passed along with every item when
		// its row is bound.
		this.payType = payType;
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		MOrderGoods mOrderGoods = get(i);
		if (v == null) {
			v = new ItemOrderGoodsInfoLayout(getContext());
		}
		ItemOrderGoodsInfoLayout item = (ItemOrderGoodsInfoLayout) v;
		item.setGoodsValues(mOrderGoods, payType);
		return item;
	}
}
