/*
 * Shows MStore entries as Tgzy rows, building one only when no recycled view is given and filling
 * its holder with the entry for the position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Tgzy;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

//输入model  输出 View
public class AdaTgzy extends MAdapter<MStore> {
	public AdaTgzy(Context context, List<MStore>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MStore d = get(position);
	    if(convertView==null){
	        convertView = Tgzy.getView(getContext(), parent);
	    }
	    // The cast requires the holder that Tgzy.getView stored in the tag.
	    Tgzy item = (Tgzy) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
