/*
 * Turns a list of strings into rows, creating each row through StoreActivity the first time and
 * rebinding the recycled row on later calls.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreActivity;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaStoreActivity extends MAdapter<String> {
	public AdaStoreActivity(Context context, List<String>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    String d = get(position);
	    if(convertView==null){
	        convertView = StoreActivity.getView(getContext(), parent);
	    }
	    // Throws ClassCastException if the tag is not a StoreActivity holder.
	    StoreActivity item = (StoreActivity) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
