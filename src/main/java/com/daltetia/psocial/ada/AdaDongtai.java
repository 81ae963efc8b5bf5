/*
 * Adapts STopic entries to Dongtai views: a Dongtai is created directly as the row when
 * convertView is null, and otherwise the reused view is returned as given.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.item.Dongtai;

import java.util.List;

public class AdaDongtai extends MAdapter<STopic> {

    public AdaDongtai(Context context, List<STopic> data) {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
	STopic item = get(position);
	if (convertView == null) {
	    convertView = new Dongtai(getContext());
	}
	return convertView;
    }

}
