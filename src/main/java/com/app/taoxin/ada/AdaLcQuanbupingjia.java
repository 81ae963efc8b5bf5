/*
 * Binds goods comments (MGoodsComment) to rows built by LcQuanbupingjia. A recycled row is reused
 * when passed in; otherwise a new one is created, and the comment goes to the LcQuanbupingjia
 * holder read from the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcQuanbupingjia;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;

import java.util.List;

//商品详情评论
public class AdaLcQuanbupingjia extends MAdapter<MGoodsComment> {

	public AdaLcQuanbupingjia(Context context, List<MGoodsComment> list) {
		super(context, list);
	}

	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MGoodsComment item = get(position);
		convertView = convertView != null ? convertView : LcQuanbupingjia.getView(getContext(), parent);
		LcQuanbupingjia holder = (LcQuanbupingjia) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}
