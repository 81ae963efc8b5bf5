/*
 * Adapts a list of Strings to GerenziliaoTop rows, building a row only when convertView is null
 * and binding the String at that position through the row's tag each time.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.GerenziliaoTop;

import java.util.List;

public class AdaGerenziliaoTop extends MAdapter<String> {

    public AdaGerenziliaoTop(Context context, List<String> data) {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
	String item = get(position);
	if (convertView == null) {
	    convertView = GerenziliaoTop.getView(getContext(), parent);
	}
	((GerenziliaoTop) convertView.getTag()).set(item);
	return convertView;
    }

}
