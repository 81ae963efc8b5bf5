/*
 * Turns MAct entries into rows: StoreHuodong makes a row when none can be reused, and its holder
 * is filled with the entry for the position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreHuodong;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAct;

import java.util.List;

//输入model  输出 View
public class AdaStoreHuodong extends MAdapter<MAct> {
	public AdaStoreHuodong(Context context, List<MAct>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MAct d = get(position);
	    if(convertView==null){
	        convertView = StoreHuodong.getView(getContext(), parent);
	    }
	    // The holder lives in the tag set by StoreHuodong.getView.
	    StoreHuodong item = (StoreHuodong) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
