/*
 * Shows MSeller entries as Tgcy rows, creating a row only when none is recycled and filling its
 * holder with the entry at each position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Tgcy;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSeller;

import java.util.List;

//输入model  输出 View
public class AdaTgcy extends MAdapter<MSeller> {
	public AdaTgcy(Context context, List<MSeller>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MSeller d = get(position);
	    if(convertView==null){
	        convertView = Tgcy.getView(getContext(), parent);
	    }
	    // The tag is expected to have been set by Tgcy.getView.
	    Tgcy item = (Tgcy) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
