/*
 * Binds MMoney records to rows. Each call reuses or creates a Tuiguangshouyi row and hands the
 * record at that position to the holder found in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Tuiguangshouyi;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMoney;

import java.util.List;

public class AdaTuiguangshouyi extends MAdapter<MMoney> {

	public AdaTuiguangshouyi(Context context, List<MMoney> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMoney item = get(position);
		if (convertView == null)
			convertView = Tuiguangshouyi.getView(getContext(), parent);
		Tuiguangshouyi holder = (Tuiguangshouyi) convertView.getTag();
		// This also runs for reused rows, replacing whatever record the row showed before.
		holder.set(item);
		return convertView;
	}

}
