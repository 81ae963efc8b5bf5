/*
 * Shows one string per row. A row is built through Tuiguangdianpu.getView only when none is
 * recycled, and its tagged holder receives the string at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Tuiguangdianpu;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTuiguangdianpu extends MAdapter<String> {

	public AdaTuiguangdianpu(Context context, List<String> list) {
		super(context, list);
	}
	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = Tuiguangdianpu.getView(getContext(), parent);
		// The cast fails unless the row's tag is a Tuiguangdianpu holder.
		Tuiguangdianpu holder = (Tuiguangdianpu) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
