/*
 * Adapts a list of PoiItem results into rows: each row view is made once through
 * AddressSearch.getView, and on every bind the AddressSearch holder kept in the view's tag
 * receives the item at that position.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.item.AddressSearch;

import java.util.List;

public class AdaAddressSearch extends MAdapter<PoiItem> {
	public AdaAddressSearch(Context context, List<PoiItem> list) {
		super(context, list);
	}

	public View getview(int i, View v, ViewGroup parent) {
		PoiItem item = get(i);
		if (v == null) {
			v = AddressSearch.getView(getContext(), parent);
		}
		((AddressSearch) v.getTag()).set(item);
		return v;
	}

}
