/*
 * Produces list rows for a list of strings and creates each row through FxJubaoDialogNew only when
 * the list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxJubaoDialogNew;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxJubaoDialogNew extends MAdapter<String>
{

	public AdaFxJubaoDialogNew(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent)
	{
		String item = get(position);

		if (convertView == null) {
			convertView = FxJubaoDialogNew.getView(getContext(), parent);
		}
		// The cast requires the tag on a row built by FxJubaoDialogNew.getView to be an
		// FxJubaoDialogNew; any other tag throws ClassCastException.
		FxJubaoDialogNew holder = (FxJubaoDialogNew) convertView.getTag();
		return convertView;
	}

}
