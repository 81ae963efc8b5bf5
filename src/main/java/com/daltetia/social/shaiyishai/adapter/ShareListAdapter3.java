/*
 * Ranked user list adapter that shows the first user alone in an ItemShaiyishai6 row and every
 * later user in pairs in ItemShaiyishai5 rows. The constructor builds handleList once, and
 * getCount and getview read only that list, so both follow the users as they were at construction.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.item.ItemShaiyishai5;
import com.daltetia.social.shaiyishai.item.ItemShaiyishai6;

import java.util.ArrayList;
import java.util.List;

public class ShareListAdapter3 extends MAdapter<SShareUser> {
	private String fid;
	/**
	 * Mixed list: index 0 holds a single SShareUser and every later index holds an SShareUser[2].
	 */
	private List<Object> handleList;

	public ShareListAdapter3(Context context, String fid, List<SShareUser> list) {
		super(context, list);
		this.fid = fid;
		handleList = new ArrayList<Object>();
		// A null or empty list leaves handleList empty, so getCount returns 0.
		if (list == null || list.size() == 0)
			return;
		// first entry is shown alone, the rest in pairs
		handleList.add(list.get(0));
		// With 4 users this gives u0 alone, then [u1,u2], then [u3,null], so the count is 3.
		for (int i = 1; i < list.size(); i = i + 2) {
			SShareUser[] sv = new SShareUser[2];
			if (i + 1 >= list.size()) {
				sv[0] = list.get(i);
			} else {
				sv[0] = list.get(i);
				sv[1] = list.get(i + 1);
			}
			handleList.add(sv);
		}
	}

	@Override
	public int getCount() {
		return handleList.size();
	}

	@Override
	public View getview(int position, View cview, ViewGroup parent) {
		LinearLayout layout;
		if (position == 0)
			layout = new ItemShaiyishai6(getContext());
		else
			layout = new ItemShaiyishai5(getContext());
		// Position 0 is cast to a single user and later positions to pairs, matching how the
		// constructor filled handleList.
		if (position == 0)
			((ItemShaiyishai6) layout).setData(fid, position, (SShareUser) handleList.get(position));
		else
			((ItemShaiyishai5) layout).setData(fid, position, (SShareUser[]) handleList.get(position));
		return layout;
	}

}
