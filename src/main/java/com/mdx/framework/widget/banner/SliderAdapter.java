/*
 * Serves pages from an MAdapter's list to an InfiniteViewPager and forwards add and remove calls
 * to that list, notifying the pager after each change. Pages removed by destroyItem are pushed on
 * a stack. instantiateItem hands them back to MAdapter.getView as the view to reuse.
 */
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.banner.Tricks.InfiniteViewPager;

import java.util.Stack;

public class SliderAdapter extends PagerAdapter {
	private MAdapter adapter;
	private Stack<View> mViews = new Stack<View>();
	private InfiniteViewPager mViewPager;

	public SliderAdapter(Context context) {
	}

	public void add(Object obj) {
		if (adapter == null)
			return;
		adapter.add(obj);
		notifyDataSetChanged();
	}

	public void setAdapter(MAdapter adapter) {
		this.adapter = adapter;
	}

	public Object getItem(int position) {
		if (adapter == null)
			return 0;
		if (position >= 0 && position < adapter.getCount()) {
			return adapter.get(position);
		}
		return null;
	}

	public void remove(Object obj) {
		if (adapter == null)
			return;
		if (adapter.getList().contains(obj)) {
			adapter.remove(obj);
			notifyDataSetChanged();
		}
	}

	public void removeAt(int position) {
		if (adapter == null)
			return;
		if (position >= 0 && position < adapter.getCount()) {
			adapter.remove(position);
			notifyDataSetChanged();
		}
	}

	public void removeAll() {
		if (adapter == null)
			return;
		adapter.clear();
		notifyDataSetChanged();
	}

	public int getCount() {
		if (adapter == null)
			return 0;
		return adapter.getCount();
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		View moveview = (View) object;
		container.removeView(moveview);
		mViewPager = (InfiniteViewPager) container;
		// Keep the removed page for reuse in instantiateItem
		mViews.push(moveview);
	}

	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager destroy and recreate every page on
		// notifyDataSetChanged, which is why recycling views through the stack matters.
		return POSITION_NONE;
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// The container must be an InfiniteViewPager, or this cast throws ClassCastException.
		mViewPager = (InfiniteViewPager) container;
		View view = null;
		if (mViews.size() > 0) {
			// The most recently destroyed page is reused first. When the stack is empty, getView
			// receives null.
			view = mViews.pop();
		}
		View v = adapter.getView(position, view, container);
		mViewPager.addView(v);
		return v;
	}
}
