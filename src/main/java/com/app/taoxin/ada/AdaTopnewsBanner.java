/*
 * Turns MFocusList entries into rows: TopnewsBanner builds a row when none is recycled, and its
 * holder is then set to the entry at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TopnewsBanner;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MFocusList;

import java.util.List;

//输入model  输出 View
public class AdaTopnewsBanner extends MAdapter<MFocusList> {
	public AdaTopnewsBanner(Context context, List<MFocusList>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MFocusList d = get(position);
	    if(convertView==null){
	        convertView = TopnewsBanner.getView(getContext(), parent);
	    }
	    // Relies on the TopnewsBanner holder kept in the tag.
	    TopnewsBanner item = (TopnewsBanner) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
