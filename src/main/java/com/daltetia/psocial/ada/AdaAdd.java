/*
 * Adapts a list of Strings to rows built by Add.getView, reusing convertView when it is given and
 * binding each position's String through the row's Add tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Add;

import java.util.List;

public class AdaAdd extends MAdapter<String> {

    public AdaAdd(Context context, List<String> data) {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
	String item = get(position);
	if (convertView == null) {
	    convertView = Add.getView(getContext(), parent);
	}
	((Add) convertView.getTag()).set(item);
	return convertView;
    }

}
