/*
 * Shows each MCart entry in an ItemOrderGoodsInfoLayout row through setValues, making a row only
 * when none is passed back for reuse; the row itself is returned, with no tag holder.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCart;
import com.daltetia.shoppingcar.widget.ItemOrderGoodsInfoLayout;

import java.util.List;

/** 
 * 商品订单商品列表适配器
 */
public class ItemOrderGoodsAda extends MAdapter<MCart> {
	public ItemOrderGoodsAda(Context context, List<MCart> list) {
		super(context, list);
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		MCart mCart = get(i);
		if (v == null) {
			v = new ItemOrderGoodsInfoLayout(getContext());
		}
		ItemOrderGoodsInfoLayout item = (ItemOrderGoodsInfoLayout) v;
		item.setValues(mCart);
		return item;
	}
}
