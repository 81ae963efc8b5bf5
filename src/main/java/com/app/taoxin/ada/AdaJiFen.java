/*
 * Binds credit-log records (MCreditLog) to list rows. getview reuses a recycled row or builds a
 * new one through JiFen.getView, then passes the record to the JiFen holder stored in that row's
 * tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.JiFen;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCreditLog;

import java.util.List;

/**
 * 积分
 */
public class AdaJiFen extends MAdapter<MCreditLog> {

	public AdaJiFen(Context context, List<MCreditLog> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCreditLog item = get(position);
		convertView = convertView != null ? convertView : JiFen.getView(getContext(), parent);
		// The tag is cast to JiFen, so any row reaching this adapter must have been built by
		// JiFen.getView.
		JiFen holder = (JiFen) convertView.getTag();
		holder.set(item);
		return convertView;
	}
}
