/*
 * Shows each string in its own row, creating the row with StoreGoodsLable once and passing the
 * string at the position to its holder on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreGoodsLable;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaStoreGoodsLable extends MAdapter<String> {
	public AdaStoreGoodsLable(Context context, List<String>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    String d = get(position);
	    if(convertView==null){
	        convertView = StoreGoodsLable.getView(getContext(), parent);
	    }
	    // Needs the holder placed in the tag by StoreGoodsLable.getView.
	    StoreGoodsLable item = (StoreGoodsLable) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
