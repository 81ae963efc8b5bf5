/*
 * Builds rows for a list of MV2PayTypeDetail entries, creating a row through Paychose.getView only
 * when the list offers no view to recycle.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.shoppingcar.item.Paychose;

import java.util.List;

public class AdaPaychose extends MAdapter<MV2PayTypeDetail> {
	public AdaPaychose(Context context, List<MV2PayTypeDetail> list) {
		super(context, list);
	}

	public View getview(int i, View v, ViewGroup parent) {
		MV2PayTypeDetail item = get(i);
		if (v == null) {
			v = Paychose.getView(getContext(), parent);
		}
		// The holder is read from the tag, which must have been set by Paychose.getView, or the
		// cast fails.
		Paychose view = (Paychose) v.getTag();
		return v;
	}

}
