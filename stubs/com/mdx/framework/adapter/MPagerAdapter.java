// Stand-in for the UI framework com.mdx.framework (not served by any registry): pager adapter over a
// List<T> (or over the rows of an MAdapter); pages removed by the pager are reused.
package com.mdx.framework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MPagerAdapter<T> extends PagerAdapter {
	private Context context;
	private List<T> list;
	private MAdapter<T> adapter;
	private final List<View> recycled = new ArrayList<View>();

	public MPagerAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list == null ? new ArrayList<T>() : list;
	}

	public MPagerAdapter(Context context, MAdapter<T> adapter) {
		this(context, adapter.getList());
		this.adapter = adapter;
	}

	public Context getContext() {
		return context;
	}

	public T get(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/** Builds the page for position; convertView is a page the pager dropped earlier, or null. */
	public View getView(int position, View convertView) {
		return adapter == null ? convertView : adapter.getView(position, convertView, null);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View reuse = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
		View v = getView(position, reuse);
		if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
		container.addView(v);
		return v;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		recycled.add((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
