/*
 * Binds each string to a Usereidtadd row. A view is inflated only when no recycled view is given,
 * and the Usereidtadd in its tag is then set with the string.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Usereidtadd;

import java.util.List;

public class AdaUsereidtadd extends MAdapter<String> {
	public AdaUsereidtadd(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = Usereidtadd.getView(getContext(), parent);
		}
		// The tag must hold a Usereidtadd, or this cast throws for a recycled view.
		Usereidtadd item = (Usereidtadd) convertView.getTag();
		item.set(e);
		return convertView;
	}

}
