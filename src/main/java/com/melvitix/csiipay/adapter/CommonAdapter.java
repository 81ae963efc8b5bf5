/*
 * Base adapter for lists of T drawn from one row layout. getView gets a possibly recycled
 * ViewHolder for layoutId and hands it, with the row's item, to convert, which subclasses
 * implement to fill the row.
 */
package com.melvitix.csiipay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** List adapter over one row layout; subclasses fill each row in convert. */
public abstract class CommonAdapter<T> extends BaseAdapter {
	private final Context context;
	/**
	 * Holds the caller's list by reference, so changes the caller makes show after
	 * notifyDataSetChanged.
	 */
	private final List<T> list;
	private final int layoutId;

	public CommonAdapter(Context context, List<T> list, int layoutId) {
		this.context = context;
		this.list = list;
		this.layoutId = layoutId;
	}

	public abstract void convert(ViewHolder holder, int position, T data);

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so an id follows the position and not the item.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ViewHolder.get decides whether convertView is reused; convert must set every view,
		// because a reused row still shows the previous item.
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
		convert(holder, position, list.get(position));
		return holder.getConvertView();
	}
}
