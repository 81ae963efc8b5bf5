/*
 * Makes rows for Model2StoreGoods entries: StoreGoods builds a row when none is recycled, and the
 * row's holder is refreshed with the current entry so reused rows show this position's data.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreGoods;
import com.app.taoxin.view.Model2StoreGoods;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaStoreGoods extends MAdapter<Model2StoreGoods> {
	public AdaStoreGoods(Context context, List<Model2StoreGoods>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    Model2StoreGoods d = get(position);
	    if(convertView==null){
	        convertView = StoreGoods.getView(getContext(), parent);
	    }
	    // A recycled view from another factory would fail this cast.
	    StoreGoods item = (StoreGoods) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
