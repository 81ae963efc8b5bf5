// Stand-in for the UI framework com.mdx.framework (not served by any registry): the items of a
// wheel from an array; each row is the item layout (or a plain text view) showing toString().
package com.mdx.framework.widget.spinnerwheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArrayWheelAdapter<T> {
	private final Context context;
	private final T[] items;
	private int itemResource;
	private int itemTextResource;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	public void setItemResource(int itemResource) {
		this.itemResource = itemResource;
	}

	public void setItemTextResource(int itemTextResource) {
		this.itemTextResource = itemTextResource;
	}

	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	public T getItem(int index) {
		return index >= 0 && index < getItemsCount() ? items[index] : null;
	}

	/** The row for index, built in parent. */
	public View getItemView(int index, ViewGroup parent) {
		View v;
		TextView text;
		if (itemResource != 0) {
			v = LayoutInflater.from(context).inflate(itemResource, parent, false);
			text = (TextView) (itemTextResource != 0 ? v.findViewById(itemTextResource) : v);
		} else {
			text = new TextView(context);
			text.setGravity(Gravity.CENTER);
			text.setPadding(0, 12, 0, 12);
			v = text;
		}
		T item = getItem(index);
		text.setText(item == null ? "" : item.toString());
		return v;
	}
}
