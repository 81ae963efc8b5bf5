/*
 * Lists MMiniGoods items through Qianggou holders, passing each holder the item plus a type and an
 * upload time fixed for the adapter.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Qianggou;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaQianggou extends MAdapter<MMiniGoods> {

	public AdaQianggou(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	public AdaQianggou(Context context, List<MMiniGoods> list,double t,String u) {
		super(context, list);
		type = t;
		uploadTime = u;
	}

	/**
	 * Both fields stay null when the two-argument constructor is used, and every row then receives
	 * null; the other constructor boxes t into a Double.
	 */
	Double type;
	String uploadTime;
	@Override
	public View getview(int i, View view, ViewGroup viewGroup) {
		MMiniGoods item = get(i);
		if (view == null)
			view = Qianggou.getView(getContext(), viewGroup);
		Qianggou tag = (Qianggou) view.getTag();
		tag.set(item,type,uploadTime);
		return view;
	}
}
