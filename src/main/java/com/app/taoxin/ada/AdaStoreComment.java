/*
 * Shows MComment entries one per row: a row is built through StoreComment when none can be reused,
 * then its holder is filled with the entry at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreComment;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MComment;

import java.util.List;

//输入model  输出 View
public class AdaStoreComment extends MAdapter<MComment> {
	public AdaStoreComment(Context context, List<MComment>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MComment d = get(position);
	    if(convertView==null){
	        convertView = StoreComment.getView(getContext(), parent);
	    }
	    // Relies on the holder stored as the tag by StoreComment.getView.
	    StoreComment item = (StoreComment) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
