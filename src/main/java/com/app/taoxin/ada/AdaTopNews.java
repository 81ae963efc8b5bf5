/*
 * Renders MNews entries as TopNews rows, making a row only when none is recycled and refreshing
 * its holder with the entry at each position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TopNews;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNews;

import java.util.List;

//输入model  输出 View
public class AdaTopNews extends MAdapter<MNews> {
	public AdaTopNews(Context context, List<MNews>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MNews d = get(position);
	    if(convertView==null){
	        convertView = TopNews.getView(getContext(), parent);
	    }
	    // Needs the TopNews holder placed in the tag when the row was created.
	    TopNews item = (TopNews) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
