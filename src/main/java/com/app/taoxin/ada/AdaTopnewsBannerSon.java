/*
 * Fills list rows from MFocus entries. A recycled row is reused; otherwise
 * TopNewsBannerSon.getView builds one. The holder kept in the row's tag is then refilled.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TopNewsBannerSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

public class AdaTopnewsBannerSon extends MAdapter<MFocus> {

	public AdaTopnewsBannerSon(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MFocus item = get(position);
		if (convertView == null)
			convertView = TopNewsBannerSon.getView(getContext(), parent);
		TopNewsBannerSon holder = (TopNewsBannerSon) convertView.getTag();
		// This runs on every bind, reused rows included, so content left from an earlier position
		// is overwritten.
		holder.set(item);
		return convertView;
	}
	
}
