/*
 * Adapts SReply entries to rows that are ModelHuiFuLouCeng views, handing each row its reply, its
 * position and the tid given at construction.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.model.ModelHuiFuLouCeng;

import java.util.List;

public class AdaHuiFuLouCeng extends MAdapter<SReply> {
	/**
	 * Set once in the constructor and passed unchanged to every row, so all rows share one tid.
	 */
	String tid;

	public AdaHuiFuLouCeng(Context context, List<SReply> data, String tid) {
		super(context, data);
		this.tid = tid;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = new ModelHuiFuLouCeng(getContext());
		}
		((ModelHuiFuLouCeng) convertView).setData(get(position), position, tid);
		return convertView;
	}
}
