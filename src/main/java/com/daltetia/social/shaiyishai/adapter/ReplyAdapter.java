/*
 * List adapter for the replies on a share: each row is an ItemComment given the share fid, its
 * position and the author id along with the reply.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SReply;
import com.daltetia.social.shaiyishai.item.ItemComment;

import java.util.List;

public class ReplyAdapter extends MAdapter<SReply> {

	private String fid, authorId;

	public ReplyAdapter(Context context, String fid, String authorId, List<SReply> list) {
		super(context, list);
		this.fid = fid;
		this.authorId = authorId;
	}

	@Override
	public View getview(int position, View cview, ViewGroup parent) {
		// A fresh row is built on every call and cview is never reused.
		cview = new ItemComment(getContext());
		((ItemComment) cview).setData(fid, position, authorId, get(position));
		// Each time the first row is bound, the first reply's id is passed to
		// Frame.HANDLES.sentAll under fid with code 100.
		if (position == 0) {
			String id = getList().get(0).id;
			Frame.HANDLES.sentAll(fid, 100, id);
		}
		return cview;
	}

}
