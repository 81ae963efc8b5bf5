/*
 * Adapts a list of MStore records to rows. A row is created via Tuiguangshang.getView only when no
 * recycled one exists, and the store is rebound through the holder stored as the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Tuiguangshang;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaTuiguangshang extends MAdapter<MStore> {

	public AdaTuiguangshang(Context context, List<MStore> list) {
		super(context, list);
	}
	
	@Override
	public View getview(int position, View convertview, ViewGroup parent) {
		MStore item = get(position);
		if (convertview == null) {
			convertview = Tuiguangshang.getView(getContext(), parent);
		}
		Tuiguangshang holder = (Tuiguangshang)convertview.getTag();
		holder.set(item);
		return convertview;
	}

}
