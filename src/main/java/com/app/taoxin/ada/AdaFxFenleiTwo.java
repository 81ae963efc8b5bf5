/*
 * Produces list rows for a list of strings and creates each row through FxFenleiTwo only when the
 * list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxFenleiTwo;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxFenleiTwo extends MAdapter<String> {

	public AdaFxFenleiTwo(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);

		if (convertView == null) {
			convertView = FxFenleiTwo.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxFenleiTwo.getView to be an FxFenleiTwo;
		// any other tag throws ClassCastException.
		FxFenleiTwo holder = (FxFenleiTwo) convertView.getTag();
		return convertView;
	}

}
