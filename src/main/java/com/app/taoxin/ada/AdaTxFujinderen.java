/*
 * Presents SUser records as rows. A TxFujinderen row is built only when nothing is recycled, and
 * the user at the given position is then passed to the holder kept in the tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxFujinderen;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SUser;

import java.util.List;

public class AdaTxFujinderen extends MAdapter<SUser> {

	public AdaTxFujinderen(Context context, List<SUser> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		SUser item = get(position);
		if (convertView == null)
			convertView = TxFujinderen.getView(getContext(), parent);
		TxFujinderen holder = (TxFujinderen) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
