/*
 * Supplies StoreHeadBanner rows for a list of strings, building a new row only when the list
 * passes no view to reuse.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreHeadBanner;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaStoreHeadBanner extends MAdapter<String> {
	public AdaStoreHeadBanner(Context context, List<String>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    String d = get(position);
	    if(convertView==null){
	        convertView = StoreHeadBanner.getView(getContext(), parent);
	    }
	    // Assumes StoreHeadBanner.getView set the tag to a StoreHeadBanner holder.
	    StoreHeadBanner item = (StoreHeadBanner) convertView.getTag();
		return convertView;
	}
}
