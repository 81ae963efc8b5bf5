/*
 * Produces list rows for a list of strings and creates each row through FxCityChooseItemTop only
 * when the list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxCityChooseItemTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxCityChooseItemTop extends MAdapter<String> {

	public AdaFxCityChooseItemTop(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);

		if (convertView == null) {
			convertView = FxCityChooseItemTop.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxCityChooseItemTop.getView to be an
		// FxCityChooseItemTop; any other tag throws ClassCastException.
		FxCityChooseItemTop holder = (FxCityChooseItemTop) convertView.getTag();
		return convertView;
	}

}
