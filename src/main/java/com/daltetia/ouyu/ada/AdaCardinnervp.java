/*
 * Provides Cardinnervp row views for a string list. It inflates a view only when none is recycled,
 * then calls set with the string on the Cardinnervp in the view's tag.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Cardinnervp;

import java.util.List;

public class AdaCardinnervp extends MAdapter<String> {
	
	public AdaCardinnervp(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = Cardinnervp.getView(getContext(), parent);
		}
		// A recycled view whose tag is not a Cardinnervp fails this cast.
		Cardinnervp item = (Cardinnervp) convertView.getTag();
		
		item.set(e);
		return convertView;
	}

}
