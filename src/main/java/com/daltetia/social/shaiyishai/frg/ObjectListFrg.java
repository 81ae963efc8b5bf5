/*
 * Loads one server method's shares for topic id into an MPageListView, under a blank header row
 * headerHeight tall. The constructor stores its values in the arguments and create() reads them
 * back, so a fragment rebuilt through the no-argument constructor gets the same setup. Scroll and
 * touch events go to the host activity when it is a ScrollTabHolder, tagged with this tab's page
 * index. The host calls adjustScroll to line the list up with its header.
 */
package com.daltetia.social.shaiyishai.frg;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.data.MDataFormat;
import com.daltetia.social.shaiyishai.widget.ScrollTabHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of a photo topic (ObjectHomeAct): the shares of topic id from one server list, under a
 * blank row as tall as the topic's header. Its scrolling moves the header; tapping a picture
 * opens the shares of the list in the gallery.
 */
abstract class ObjectListFrg extends MFragment implements ScrollTabHolder {
	private int headerHeight, page;
	private String id, method;
	private MPageListView listview;

	/**
	 * All four values go into the arguments. The no-argument constructor leaves the fields unset
	 * until create() restores them.
	 */
	ObjectListFrg(int headerHeight, String id, int page, String method) {
		this.headerHeight = headerHeight;
		this.id = id;
		this.page = page;
		this.method = method;
		Bundle args = new Bundle();
		args.putInt("headerHeight", headerHeight);
		args.putString("id", id);
		args.putInt("page", page);
		args.putString("method", method);
		setArguments(args);
	}

	ObjectListFrg() {
	}

	/**
	 * Returns null when there is no activity or it is not a ScrollTabHolder, so each caller checks
	 * before forwarding.
	 */
	private ScrollTabHolder host() {
		return getActivity() instanceof ScrollTabHolder ? (ScrollTabHolder) getActivity() : null;
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		headerHeight = getArguments().getInt("headerHeight");
		id = getArguments().getString("id");
		page = getArguments().getInt("page");
		method = getArguments().getString("method");
		setId(getClass().getSimpleName());
		listview = new MPageListView(getContext());
		View blank = new View(getContext());
		blank.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headerHeight));
		// Added with no data and as not selectable, so the blank area does not act as an item.
		listview.addHeaderView(blank, null, false);
		setContentView(listview);
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (host() != null)
					host().onListViewScroll(view, first, visible, total, page);
			}
		});
		listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				if (host() != null)
					host().onTouch(e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE);
				// Returning false leaves the event to the list so it still scrolls. The host only
				// learns whether a finger is down or moving.
				return false;
			}
		});
		ApiUpdate api = new ApiUpdate();
		api.setContext(getContext());
		api.setParent(this);
		api.setMethod("");
		// The single request is the UpdateOne of method with parameter id. MDataFormat turns its
		// replies into rows, and pullLoad starts the first load.
		api.initUpdateOne(new UpdateOne(method, new String[][]{{"id", id}}));
		listview.setDataFormat(new MDataFormat(getHId()));
		listview.setApiUpdate(api);
		listview.pullLoad();
	}

	/** The shares shown, in order (rows of two are opened up). */
	private List<SShareUser> shares() {
		// Rows may be single shares or arrays of them. Arrays are flattened in order and null
		// slots skipped, e.g. rows [a, [b, null]] give [a, b]. With no adapter the result is
		// empty.
		List<SShareUser> all = new ArrayList<SShareUser>();
		MAdapter<?> a = listview.getListAdapter();
		for (Object o : a == null ? new ArrayList<Object>() : a.getList()) {
			if (o instanceof SShareUser)
				all.add((SShareUser) o);
			else if (o instanceof SShareUser[])
				for (SShareUser u : (SShareUser[]) o)
					if (u != null)
						all.add(u);
		}
		return all;
	}

	@Override
	public void disposeMsg(int what, Object o) {
		switch (what) {
		case 100: // a picture was tapped: its position in the list, or the share itself
			List<SShareUser> all = shares();
			// An Integer is used as the index directly; otherwise the share is looked up in the
			// list. A miss gives -1, which Math.max turns into 0, so the gallery opens at the
			// first share.
			int at = o instanceof Integer ? (Integer) o : all.indexOf(o);
			GalleryFrg gallery = new GalleryFrg(getHId());
			gallery.setData(all, Math.max(at, 0));
			getActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, gallery)
					.addToBackStack(null).commit();
			break;
		case 80: // a photo was published (PublishPhotoFrg)
		case 102:
			listview.reload();
			break;
		case 1002:
			// Asks for the next page only while the list reports one remains.
			if (listview.isHavepage())
				listview.loadApiFrom(listview.getPage());
			break;
		}
	}

	@Override
	public void adjustScroll(int scrollHeight, int headerHeight) {
		// Does nothing before create(). When scrollHeight is 0, a list already showing row 2 or
		// later on top keeps its place, because && binds before ||.
		if (listview == null || scrollHeight == 0 && listview.getFirstVisiblePosition() >= 2)
			return;
		// rows 0 and 1 are the pull row and the blank header row
		listview.setSelectionFromTop(2, scrollHeight);
	}

	/**
	 * These three ScrollTabHolder callbacks matter to the host only; a tab ignores them.
	 */
	@Override
	public void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
	}

	@Override
	public void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition) {
	}

	@Override
	public void onTouch(boolean isScrolling) {
	}
}
