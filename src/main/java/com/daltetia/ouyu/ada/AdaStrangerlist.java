/*
 * Shows one Strangerlist row per SUser. A row is inflated only when no recycled view is passed,
 * then the Strangerlist in the view's tag is bound to that user object.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SUser;
import com.daltetia.ouyu.item.Strangerlist;

import java.util.List;

public class AdaStrangerlist extends MAdapter<SUser> {
	public AdaStrangerlist(Context context, List<SUser> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		SUser e = get(position);
		if (convertView == null) {
			convertView = Strangerlist.getView(getContext(), parent);
		}
		// The cast relies on the tag set when the row was inflated; a foreign view would fail
		// here.
		Strangerlist item = (Strangerlist) convertView.getTag();
		item.set(e);
		return convertView;
	}

}
