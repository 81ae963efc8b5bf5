/*
 * Fills list rows with plain strings. getview reuses a row or creates one through
 * JifenCate.getView, then passes the string at that position to the JifenCate holder kept in the
 * row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.JifenCate;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaJifenCate extends MAdapter<String> {

	public AdaJifenCate(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : JifenCate.getView(getContext(), parent);
		JifenCate holder = (JifenCate) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
