/*
 * Adapts STopic entries to rows that are ModelGeRenZhongXin views themselves, with no separate tag
 * holder.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.model.ModelGeRenZhongXin;

import java.util.List;

public class AdaGeRenZhongXin extends MAdapter<STopic> {

	public AdaGeRenZhongXin(Context context, List<STopic> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = new ModelGeRenZhongXin(getContext());
		}
		((ModelGeRenZhongXin) convertView).setData(get(position));
		return convertView;
	}
}
