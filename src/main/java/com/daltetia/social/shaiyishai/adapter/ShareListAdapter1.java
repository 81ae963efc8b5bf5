/*
 * List adapter over share users where each ItemShaiyishai2 row gets the fid, its position and the
 * full user list, from which it picks its own entry.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.item.ItemShaiyishai2;

import java.util.List;

public class ShareListAdapter1 extends MAdapter<SShareUser> {

	private String fid;

	public ShareListAdapter1(Context context, String fid, List<SShareUser> list) {
		super(context, list);
		this.fid = fid;
	}

	@Override
	public View getview(int position, View cview, ViewGroup parent) {
		// Rows are recycled: only the first bind for a slot creates an ItemShaiyishai2, and later
		// binds only call setData.
		if (cview == null) {
			cview = new ItemShaiyishai2(getContext());
		}
		((ItemShaiyishai2) cview).setData(fid, position, getList());
		return cview;
	}

}
