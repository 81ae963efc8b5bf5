/*
 * Keeps a map from each MExpress id to a selected flag, filled with false by the constructor;
 * updateData marks one id as selected and refreshes the list, and getView returns
 * ItemModeOfPayLayout rows.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressAda extends MAdapter<MExpress> {
	private Map<String,Boolean> expressMap=new HashMap<String, Boolean>();
	public Map<String,Boolean> getExpressMap() {
		return expressMap;
	}

	public void setExpressMap(Map<String,Boolean> expressMap) {
		this.expressMap=expressMap;
	}

	/***
	 * 将指定id的项标记为选中，其余项标记为未选中。
	 * 
	 * */
	public void updateData(String id) {

		// Only ids already in the map are changed; an id that is absent leaves every entry false,
		// and a null id throws on equals as soon as the map has an entry.
		for (String key : expressMap.keySet()) {
			if (!id.equals(key)) {
				expressMap.put(key, false);
			}else{
				expressMap.put(key, true);
			}
		}
		notifyDataSetChanged();
	}

	public ExpressAda(Context context, List<MExpress> list) {
		super(context, list);
		for (int i = 0; i < list.size(); i++) {
			// Entries that share an id collapse into one map key.
			expressMap.put(list.get(i).id, false);
		}
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		MExpress mExpress = get(i);
		if (v == null) {
			v = new ItemModeOfPayLayout(getContext());
		}
		ItemModeOfPayLayout item = (ItemModeOfPayLayout) v;
		return item;
	}
}
