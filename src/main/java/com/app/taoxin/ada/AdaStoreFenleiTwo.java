/*
 * Renders MMiniGoods entries as rows, creating each row through StoreFenleiTwo once and binding
 * the entry for the position on every call, whether the row is reused or new.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreFenleiTwo;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

//输入model  输出 View
public class AdaStoreFenleiTwo extends MAdapter<MMiniGoods> {
	public AdaStoreFenleiTwo(Context context, List<MMiniGoods>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MMiniGoods d = get(position);
	    if(convertView==null){
	        convertView = StoreFenleiTwo.getView(getContext(), parent);
	    }
	    // The cast assumes StoreFenleiTwo.getView put its holder in the tag.
	    StoreFenleiTwo item = (StoreFenleiTwo) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
