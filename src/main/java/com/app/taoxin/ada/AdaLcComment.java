/*
 * Binds plain strings to comment rows from LcComment. A recycled view is reused when present;
 * otherwise LcComment.getView builds one, and the holder from the row's tag receives the string.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcComment;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//商品详情评论
public class AdaLcComment extends MAdapter<String> {

	public AdaLcComment(Context context, List<String> list) {
		super(context, list);
	}

	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : LcComment.getView(getContext(), parent);
		LcComment holder = (LcComment) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
