/*
 * List adapter that binds each share message to an ItemMsg row.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareMessage;
import com.daltetia.social.shaiyishai.item.ItemMsg;

import java.util.List;

public class MsgAdapter extends MAdapter<SShareMessage> {

	public MsgAdapter(Context context, List<SShareMessage> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View cview, ViewGroup parent) {
		// A recycled row is reused as it is, so every row handed back must be an ItemMsg made
		// here; setData then replaces its contents.
		if (cview == null) {
			cview = new ItemMsg(getContext());
		}
		((ItemMsg) cview).setData(get(position));
		return cview;
	}

}
