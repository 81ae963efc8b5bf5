/*
 * Serves a StoreMenu row per string in the list, creating a new one through StoreMenu.getView only
 * when no recycled view arrives.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreMenu;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaStoreMenu extends MAdapter<String> {
	public AdaStoreMenu(Context context, List<String>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    String d = get(position);
	    if(convertView==null){
	        convertView = StoreMenu.getView(getContext(), parent);
	    }
	    // Requires the StoreMenu holder that StoreMenu.getView puts in the tag.
	    StoreMenu item = (StoreMenu) convertView.getTag();
		return convertView;
	}
}
