/*
 * Adapts a list of Strings to HuifupengyouquanTop rows, building a row only for a null convertView
 * and binding the String at that position through the row's tag each time.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.HuifupengyouquanTop;

import java.util.List;

public class AdaHuifupengyouquanTop extends MAdapter<String> {

    public AdaHuifupengyouquanTop(Context context, List<String> data) {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
	String item = get(position);
	if (convertView == null) {
	    convertView = HuifupengyouquanTop.getView(getContext(), parent);
	}
	((HuifupengyouquanTop) convertView.getTag()).set(item);
	return convertView;
    }

}
