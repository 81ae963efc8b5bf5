/*
 * Binds plain strings to header rows built by LcAiguangjieTop. getview reuses a recycled view when
 * given one, otherwise creates a row, then passes the string to the holder stored in the row's
 * tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcAiguangjieTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//爱逛北天头部adapter
public class AdaLcAiguangjieTop extends MAdapter<String> {

	public AdaLcAiguangjieTop(Context context, List<String> list) {
		super(context, list);
	}

	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : LcAiguangjieTop.getView(getContext(), parent);
		LcAiguangjieTop holder = (LcAiguangjieTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
