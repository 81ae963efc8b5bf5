/*
 * Builds one row per string with PaychoseA.getView, making a new row only when no view is passed
 * in for reuse.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.item.PaychoseA;

import java.util.List;

public class AdaPaychoseA extends MAdapter<String> {
	public AdaPaychoseA(Context context, List<String> list) {
		super(context, list);
	}

	public View getview(int i, View v, ViewGroup parent) {
		String item = get(i);
		if (v == null) {
			v = PaychoseA.getView(getContext(), parent);
		}
		// The tag must hold a PaychoseA, so a reused view has to come from this adapter.
		PaychoseA view = (PaychoseA) v.getTag();
		return v;
	}

}
