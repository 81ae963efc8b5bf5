/*
 * Binds MFocus entries to banner views: a Bannerimgv view is built only when no recycled one is
 * given, then the holder in its tag is rebound to the entry at position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Bannerimgv;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

/**
 * Card-bag banner: one Bannerimgv image per focus entry; a tap opens the entry's page.
 */
public class AdaBannerMyCardBag extends MAdapter<MFocus> {

	public AdaBannerMyCardBag(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Recycled views keep their holder, so only new ones are built; the bind after this runs
		// for both.
		if (convertView == null) {
			convertView = Bannerimgv.getView(getContext(), parent);
		}
		((Bannerimgv) convertView.getTag()).set(get(position));
		return convertView;
	}
}
