/*
 * List adapter for the share index: each row is a new ItemShaiyishai1 that receives its position
 * and the whole item list rather than a single item.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareItem;
import com.daltetia.social.shaiyishai.item.ItemShaiyishai1;

import java.util.List;

public class ShareIndexListAdapter extends MAdapter<SShareItem> {

	public ShareIndexListAdapter(Context context, List<SShareItem> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View cview, ViewGroup parent) {
		// cview is ignored, so no row is recycled.
		cview = new ItemShaiyishai1(getContext());
		((ItemShaiyishai1) cview).setData(position, getList());
		return cview;
	}

}
