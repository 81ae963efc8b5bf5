/*
 * Lists MCardLog entries through OnecardLog holders, passing each holder the entry and a numeric
 * type that is set once per adapter.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.OnecardLog;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCardLog;

import java.util.List;

public class AdaOnecardLog extends MAdapter<MCardLog> {

	public AdaOnecardLog(Context context, List<MCardLog> list) {
		super(context, list);
	}

	/**
	 * Field initializers run before the constructor body, so the two-argument constructor leaves 1
	 * and the three-argument one replaces it, for example with 2.
	 */
	private double type = 1;
	
	public AdaOnecardLog(Context context, List<MCardLog> list,double type) {
		super(context, list);
		this.type = type;
	}

	@Override
	public View getview(int i, View view, ViewGroup viewGroup) {
		MCardLog item = get(i);
		if (view == null)
			view = OnecardLog.getView(getContext(), viewGroup);
		OnecardLog tag = (OnecardLog) view.getTag();
		// Every row gets the same type.
		tag.set(item, type);
		return view;
	}
}
