/*
 * Lists PoiItem places, reusing row views and binding each one through the LocationAddress holder
 * kept in the view's tag.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.item.LocationAddress;

import java.util.List;

public class AdaLocationAddress extends MAdapter<PoiItem> {
	public AdaLocationAddress(Context context, List<PoiItem> list) {
		super(context, list);
	}

	public View getview(int i, View v, ViewGroup parent) {
		PoiItem item = get(i);
		if (v == null) {
			v = LocationAddress.getView(getContext(), parent);
		}
		LocationAddress view = (LocationAddress) v.getTag();
		// The current flag is written on every bind and is true only for position 0, so a recycled
		// view that once showed the first row does not keep the flag.
		if (i == 0) {
			view.setCurrent(true);
		} else
			view.setCurrent(false);
		view.set(item);
		return v;
	}

}
