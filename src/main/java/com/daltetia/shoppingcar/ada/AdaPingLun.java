/*
 * Pairs each MOrderGoods row with the comment at the same index in an MCartCommentList and shows
 * both in an ItemPingLun view; the comment list can be swapped through the setter.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemPingLun;

import java.util.List;

public class AdaPingLun extends MAdapter<MOrderGoods> {
	private MCartCommentList mMCartCommentList;

	public MCartCommentList getmMCartCommentList() {
		return mMCartCommentList;
	}

	public void setmMCartCommentList(MCartCommentList mMCartCommentList) {
		this.mMCartCommentList = mMCartCommentList;
	}

	public AdaPingLun(Context context, List<MOrderGoods> list,
			MCartCommentList mMCartCommentList) {
		super(context, list);
		this.mMCartCommentList = mMCartCommentList;
	}

	public View getview(int i, View v, ViewGroup parent) {
		MOrderGoods ordermecent = get(i);
		if (v == null) {
			v = new ItemPingLun(getContext());
		}
		ItemPingLun itemPingLun = (ItemPingLun) v;
		// Index i reads both lists, so mMCartCommentList must be non-null and its comment list
		// must hold at least as many entries as the goods list, or get(i) throws.
		itemPingLun.set(ordermecent, mMCartCommentList.comment.get(i));
		return v;
	}
}
