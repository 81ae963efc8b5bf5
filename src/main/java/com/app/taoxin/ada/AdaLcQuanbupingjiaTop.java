/*
 * Binds plain strings to rows from LcQuanbupingjiaTop. getview reuses a recycled view or builds a
 * new row, then passes the string at that position to the holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcQuanbupingjiaTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//商品详情评论
public class AdaLcQuanbupingjiaTop extends MAdapter<String> {

	public AdaLcQuanbupingjiaTop(Context context, List<String> list) {
		super(context, list);
	}

	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : LcQuanbupingjiaTop.getView(getContext(), parent);
		LcQuanbupingjiaTop holder = (LcQuanbupingjiaTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
