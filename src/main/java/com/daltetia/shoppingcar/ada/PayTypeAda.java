/*
 * Holds a map from pay type numbers to selected flags, supplied by the caller; updateData rewrites
 * every existing flag by comparing its key with the given type, then refreshes, and getView
 * returns an ItemModeOfPayLayout row per entry.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

import java.util.List;
import java.util.Map;

public class PayTypeAda extends MAdapter<Integer> {
	private Map<Integer,Boolean> typemap;
	public Map<Integer,Boolean> getTypemap() {
		return typemap;
	}

	public void setTypemap(Map<Integer,Boolean> typemap) {
		this.typemap=typemap;
	}

	/***
	 * 将指定类型的项标记为选中，其余项标记为未选中。
	 * 
	 * */
	public void updateData(Integer type) {

		// Only keys already in the map are rewritten, and typemap must be set first or keySet
		// throws; the map is the caller's own object, so the caller sees the new flags.
		for (Integer key : typemap.keySet()) {
			if (type!=key) {
				typemap.put(key, false);
			}else{
				typemap.put(key, true);
			}
		}
		notifyDataSetChanged();
	}
	public PayTypeAda(Context context, List<Integer> list,Map<Integer,Boolean> typemap) {
		super(context, list);
		this.typemap = typemap;
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		Integer paytype = get(i);
		if (v == null) {
			v = new ItemModeOfPayLayout(getContext());
		}
		ItemModeOfPayLayout item = (ItemModeOfPayLayout) v;
		return item;
	}

}
