/*
 * Produces list rows for a list of strings and creates each row through FxCityChooseItemTopSon
 * only when the list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxCityChooseItemTopSon;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxCityChooseItemTopSon extends MAdapter<String> {

	public AdaFxCityChooseItemTopSon(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);

		if (convertView == null) {
			convertView = FxCityChooseItemTopSon.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxCityChooseItemTopSon.getView to be an
		// FxCityChooseItemTopSon; any other tag throws ClassCastException.
		FxCityChooseItemTopSon holder = (FxCityChooseItemTopSon) convertView.getTag();
		return convertView;
	}

}
