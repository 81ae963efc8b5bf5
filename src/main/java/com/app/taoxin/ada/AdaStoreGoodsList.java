/*
 * Lists MMiniGoods entries one per row: StoreGoodsList creates a row when none is supplied, and
 * the holder in its tag is then set to the entry for that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreGoodsList;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

//输入model  输出 View
public class AdaStoreGoodsList extends MAdapter<MMiniGoods> {
	public AdaStoreGoodsList(Context context, List<MMiniGoods>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MMiniGoods d = get(position);
	    if(convertView==null){
	        convertView = StoreGoodsList.getView(getContext(), parent);
	    }
	    // Casting fails if the reused view was not built by StoreGoodsList.
	    StoreGoodsList item = (StoreGoodsList) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
