/*
 * Produces list rows for a list of strings and creates each row through FxFenleiOne only when the
 * list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxFenleiOne;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxFenleiOne extends MAdapter<String> {

	public AdaFxFenleiOne(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);

		if (convertView == null) {
			convertView = FxFenleiOne.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxFenleiOne.getView to be an FxFenleiOne;
		// any other tag throws ClassCastException.
		FxFenleiOne holder = (FxFenleiOne) convertView.getTag();
		return convertView;
	}

}
