/*
 * Binds each MJob to an FxRencai row; a view is built only when nothing is recycled, and the
 * holder in its tag is rebound to the job at position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxRencai;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.lcwh.proto.MJob;

import java.util.List;

/**
 * Job posts, one FxRencai row each.
 */
public class AdaFxRencai extends MAdapter<MJob> {
	/** The tab the list was loaded for (0 or 1); the rows look the same for both. */
	int type;

	/**
	 * Only stores the value; getview does not read it.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public AdaFxRencai(Context context, List<MJob> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = FxRencai.getView(getContext(), parent);
		}
		((FxRencai) convertView.getTag()).set(get(position));
		return convertView;
	}
}
