/*
 * Feeds banner picture urls to reused Banner page views.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Banner;

import java.util.List;

/** The pages of a person's photo banner, one picture url each. */
public class AdaBanner extends MAdapter<String> {
	public AdaBanner(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// A reused view already carries its Banner in the tag, so only new views are inflated; any
		// convertView must come from Banner.getView, or the cast fails.
		if (convertView == null)
			convertView = Banner.getView(getContext(), parent);
		((Banner) convertView.getTag()).set(get(position));
		return convertView;
	}
}
