// Stand-in for the UI framework com.mdx.framework (not served by any registry): list adapter over
// its own copy of a List<T>; subclasses build rows in getview (or override getView).
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
	private Context context;
	private List<T> list;
	private OnNotifyChangedListener onNotifyChangedListener;

	public interface OnNotifyChangedListener {
		void onNotifyChanged(MAdapter adapter);
	}

	public MAdapter(Context context, List<T> list) {
		this.context = context;
		// own copy: callers hand in reply lists that cannot change, or lists they clear and refill
		this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
	}

	public Context getContext() {
		return context;
	}

	public List<T> getList() {
		return list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	public T get(int position) {
		return list.get(position);
	}

	@Override
	public Object getItem(int position) {
		return get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void add(T item) {
		list.add(item);
		notifyDataSetChanged();
	}

	public void add(int position, T item) {
		list.add(position, item);
		notifyDataSetChanged();
	}

	public void AddAll(List<T> items) {
		if (items != null) list.addAll(items);
		notifyDataSetChanged();
	}

	public void clear() {
		list.clear();
		notifyDataSetChanged();
	}

	public void remove(int position) {
		list.remove(position);
		notifyDataSetChanged();
	}

	public void remove(Object item) {
		list.remove(item);
		notifyDataSetChanged();
	}

	public void setOnNotifyChangedListener(OnNotifyChangedListener listener) {
		onNotifyChangedListener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (onNotifyChangedListener != null) onNotifyChangedListener.onNotifyChanged(this);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getview(position, convertView, parent);
	}

	public View getview(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
}
