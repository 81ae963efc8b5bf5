/*
 * Fills a list with Cardinner rows, one per string. A row view is inflated only when no recycled
 * view is given. The Cardinner kept in the view's tag is then bound to the string.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Cardinner;

import java.util.List;

public class AdaCardinner extends MAdapter<String> {
	public AdaCardinner(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = Cardinner.getView(getContext(), parent);
		}
		// The tag must hold a Cardinner, so recycled views have to come from this adapter.
		Cardinner item = (Cardinner) convertView.getTag();

		item.set(e);
		return convertView;
	}

}
