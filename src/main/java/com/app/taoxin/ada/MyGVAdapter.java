/*
 * Each path becomes an MImageView cell inflated from item_jishi_miv.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.List;

/**
 * Grid of picked photo paths. The entry "addButton" is the add-photo tile; any other entry is a
 * local file shown as a picture.
 */
public class MyGVAdapter extends MAdapter<String> {

	public MyGVAdapter(Context context) {
		super(context, null);
	}

	public void addAll(List<String> paths) {
		AddAll(paths);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent; recycled cells skip this and only get a new image.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_jishi_miv, null);
		}
		String path = get(position);
		((MImageView) convertView.findViewById(R.id.miv)).setObj("addButton".equals(path) ? (Object) R.drawable.bt_tjzp_n : "file:///" + path);
		return convertView;
	}
}
