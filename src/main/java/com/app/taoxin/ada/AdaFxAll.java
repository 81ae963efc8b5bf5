/*
 * Produces list rows for a list of strings and creates each row through FxAll only when the list
 * offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxAll;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxAll extends MAdapter<String>
{

	public AdaFxAll(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent)
	{
		String item = get(position);

		if (convertView == null) {
			convertView = FxAll.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxAll.getView to be an FxAll; any other tag
		// throws ClassCastException.
		FxAll holder = (FxAll) convertView.getTag();
		return convertView;
	}

}
