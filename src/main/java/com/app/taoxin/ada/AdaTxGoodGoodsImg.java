/*
 * Shows each MGoodGoodsMini in a TxGoodGoodsImg row, reused when recycled and otherwise freshly
 * built. The holder from the row's tag does the filling.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxGoodGoodsImg;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.lcwh.proto.MGoodGoodsMini;

import java.util.List;

/**
 * 功能: 分享商品图片展示adapter
 */
public class AdaTxGoodGoodsImg extends MAdapter<MGoodGoodsMini> {

	public AdaTxGoodGoodsImg(Context context, List<MGoodGoodsMini> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MGoodGoodsMini item = get(position);
		if (convertView == null)
			convertView = TxGoodGoodsImg.getView(getContext(), parent);
		// A ClassCastException follows if a row reaches here without a TxGoodGoodsImg tag.
		TxGoodGoodsImg holder = (TxGoodGoodsImg) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
