/*
 * Binds try-center entries (MTryCenter) to rows built by LcWodeshiyong. A recycled row is reused
 * when one is passed in; otherwise a new row is created, then the entry is set on the holder
 * stored in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcWodeshiyong;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTryCenter;

import java.util.List;

public class AdaLcWodeshiyong extends MAdapter<MTryCenter> {

	public AdaLcWodeshiyong(Context context, List<MTryCenter> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MTryCenter item = get(position);
		convertView = convertView != null ? convertView : LcWodeshiyong.getView(getContext(), parent);
		LcWodeshiyong holder = (LcWodeshiyong) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
