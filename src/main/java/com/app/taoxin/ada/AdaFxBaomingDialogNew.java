/*
 * Produces list rows for a list of strings and creates each row through FxBaomingDialogNew only
 * when the list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxBaomingDialogNew;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxBaomingDialogNew extends MAdapter<String>
{

	public AdaFxBaomingDialogNew(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent)
	{
		String item = get(position);

		if (convertView == null) {
			convertView = FxBaomingDialogNew.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxBaomingDialogNew.getView to be an
		// FxBaomingDialogNew; any other tag throws ClassCastException.
		FxBaomingDialogNew holder = (FxBaomingDialogNew) convertView.getTag();
		return convertView;
	}

}
