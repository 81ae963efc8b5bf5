/*
 * List adapter whose items are two-element user arrays, one per row, as MDataFormat builds them
 * for the SShareNew method; each row is a new ItemShaiyishai3.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.item.ItemShaiyishai3;

import java.util.List;

public class ShareListAdapter2 extends MAdapter<SShareUser[]> {

	private String fid;

	public ShareListAdapter2(Context context, String fid, List<SShareUser[]> list) {
		super(context, list);
		this.fid = fid;
	}

	@Override
	public View getView(int position, View cview, ViewGroup parent) {
		// When the user count is odd, the second slot of the last array is null.
		cview = new ItemShaiyishai3(getContext());
		((ItemShaiyishai3) cview).setData(fid, get(position));
		return cview;
	}

}
