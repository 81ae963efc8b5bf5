/*
 * Shows one row per string, built through TopNewsDetailImg the first time and handed the string
 * for its position on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TopNewsDetailImg;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaTopNewsDetailImg extends MAdapter<String> {
	public AdaTopNewsDetailImg(Context context, List<String>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    String d = get(position);
	    if(convertView==null){
	        convertView = TopNewsDetailImg.getView(getContext(), parent);
	    }
	    // The cast assumes TopNewsDetailImg.getView stored its holder as the tag.
	    TopNewsDetailImg item = (TopNewsDetailImg) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
