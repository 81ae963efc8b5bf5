/*
 * List adapter for a user's own shares; each recycled ItemShaiyishai4 row gets the fid, the
 * isPerson flag, its position and its user.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.item.ItemShaiyishai4;

import java.util.List;

public class UserShareListAdapter extends MAdapter<SShareUser> {

	private String fid;
	/**
	 * Passed unchanged to every row; MDataFormat supplies it from its extra object for the
	 * SShareMine method.
	 */
	private boolean isPerson;

	public UserShareListAdapter(Context context, String fid, boolean isPerson, List<SShareUser> list) {
		super(context, list);
		this.fid = fid;
		this.isPerson = isPerson;
	}

	@Override
	public View getview(int position, View cview, ViewGroup parent) {
		if (cview == null) {
			cview = new ItemShaiyishai4(getContext());
		}
		((ItemShaiyishai4) cview).setData(fid, isPerson, position, get(position));
		return cview;
	}

}
