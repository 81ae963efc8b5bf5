/*
 * Adapts SReply entries to rows that are ModelHuiFuPengYouQuan views themselves, creating a view
 * only when convertView is null.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.model.ModelHuiFuPengYouQuan;

import java.util.List;

public class AdaHuiFuPengYouQuan extends MAdapter<SReply> {

	public AdaHuiFuPengYouQuan(Context context, List<SReply> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row is still rebound through setData below, so it receives the current reply
		// and its index.
		if (convertView == null) {
			convertView = new ModelHuiFuPengYouQuan(getContext());
		}
		((ModelHuiFuPengYouQuan) convertView).setData(get(position), position);
		return convertView;
	}
}
