/*
 * Binds market comments (MMarketComment) to list rows. A recycled row is reused when one is passed
 * in; otherwise JishiComment.getView builds one. The comment is then handed to the JishiComment
 * holder read from the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.JishiComment;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MMarketComment;

import java.util.List;

public class AdaJishiComment extends MAdapter<MMarketComment> {

	public AdaJishiComment(Context context, List<MMarketComment> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MMarketComment item = get(position);
		convertView = convertView != null ? convertView : JishiComment.getView(getContext(), parent);
		JishiComment holder = (JishiComment) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
