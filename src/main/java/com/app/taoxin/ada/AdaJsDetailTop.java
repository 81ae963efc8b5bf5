/*
 * Binds plain strings to rows from JsDetailTop. A recycled row is reused when present; otherwise a
 * new row is built, with an empty string as the third argument to JsDetailTop.getView.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.JsDetailTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaJsDetailTop extends MAdapter<String> {

	public AdaJsDetailTop(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : JsDetailTop.getView(getContext(), parent, "");
		JsDetailTop holder = (JsDetailTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
