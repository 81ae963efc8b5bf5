/*
 * Maps MNotifyList entries to rows: a new row comes from StoreGonggao when nothing can be
 * recycled, and each row's holder is then set to the entry at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreGonggao;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotifyList;

import java.util.List;

//输入model  输出 View
public class AdaStoreGonggao extends MAdapter<MNotifyList> {
	public AdaStoreGonggao(Context context, List<MNotifyList>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MNotifyList d = get(position);
	    if(convertView==null){
	        convertView = StoreGonggao.getView(getContext(), parent);
	    }
	    // Works only on views made by StoreGonggao.getView, whose tag holds the holder.
	    StoreGonggao item = (StoreGonggao) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
