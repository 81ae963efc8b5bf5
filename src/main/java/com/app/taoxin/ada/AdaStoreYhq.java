/*
 * Shows MCoupon entries as rows built through StoreYhq, creating a view only when none is recycled
 * and refilling its holder with the entry at each position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreYhq;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;

import java.util.List;

//输入model  输出 View
public class AdaStoreYhq extends MAdapter<MCoupon> {
	public AdaStoreYhq(Context context, List<MCoupon>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MCoupon d = get(position);
	    if(convertView==null){
	        convertView = StoreYhq.getView(getContext(), parent);
	    }
	    // The tag must be a StoreYhq holder from StoreYhq.getView.
	    StoreYhq item = (StoreYhq) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
