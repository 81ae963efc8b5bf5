/*
 * Shows MGetStoreComment entries in UserComment rows. Each holder gets the mid string given at
 * construction together with the comment at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.UserComment;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MGetStoreComment;

import java.util.List;

public class AdaUserComment extends MAdapter<MGetStoreComment> {
	/**
	 * Starts as the empty string and is replaced by the constructor argument. It is public, so a
	 * later change reaches rows bound afterwards.
	 */
	public String mid = "";
	public AdaUserComment(Context context, String mid,List<MGetStoreComment> list) {
		super(context, list);
		this.mid = mid;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MGetStoreComment item = get(position);
		if (convertView == null)
			convertView = UserComment.getView(getContext(), parent);
		UserComment holder = (UserComment) convertView.getTag();
		holder.set(mid,item);
		return convertView;
	}

}
