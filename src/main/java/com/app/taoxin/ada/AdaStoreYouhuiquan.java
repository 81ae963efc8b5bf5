/*
 * Lists MCoupon entries using StoreYouhuiquan rows. It takes the same entry type as AdaStoreYhq
 * but draws each entry through a different item class, creating a row once and rebinding it for
 * each position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreYouhuiquan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;

import java.util.List;

//输入model  输出 View
public class AdaStoreYouhuiquan extends MAdapter<MCoupon> {
	public AdaStoreYouhuiquan(Context context, List<MCoupon>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MCoupon d = get(position);
	    if(convertView==null){
	        convertView = StoreYouhuiquan.getView(getContext(), parent);
	    }
	    // Relies on StoreYouhuiquan.getView having set this holder as the tag.
	    StoreYouhuiquan item = (StoreYouhuiquan) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
