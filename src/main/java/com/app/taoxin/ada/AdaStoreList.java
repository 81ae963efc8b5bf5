/*
 * Renders MStore entries as rows, each created through StoreList when needed and filled with the
 * entry for its position through the holder in the view's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreList;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

//输入model  输出 View
public class AdaStoreList extends MAdapter<MStore> {
	public AdaStoreList(Context context, List<MStore>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MStore d = get(position);
	    if(convertView==null){
	        convertView = StoreList.getView(getContext(), parent);
	    }
	    // A view built elsewhere would fail this cast.
	    StoreList item = (StoreList) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
