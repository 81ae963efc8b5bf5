/*
 * Provides a StoreGoodsInfo row for each string in the list, building it with
 * StoreGoodsInfo.getView only when no recycled view is passed in.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreGoodsInfo;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaStoreGoodsInfo extends MAdapter<String> {
	public AdaStoreGoodsInfo(Context context, List<String>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    String d = get(position);
	    if(convertView==null){
	        convertView = StoreGoodsInfo.getView(getContext(), parent);
	    }
	    // The tag is expected to be a StoreGoodsInfo holder; anything else throws here.
	    StoreGoodsInfo item = (StoreGoodsInfo) convertView.getTag();
		return convertView;
	}
}
