/*
 * Shows image strings in rows made by JishiMiv. It keeps its own reference to the list passed to
 * the superclass so it can check how many images there are.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.item.JishiMiv;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaJishiMiv extends MAdapter<String> {
	List<String> mlist;

	public AdaJishiMiv(Context context, List<String> list) {
		super(context, list);
		mlist = list;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : JishiMiv.getView(getContext(), parent);
		JishiMiv holder = (JishiMiv) convertView.getTag();
		// With exactly one image, the picture is sized to j197dp in both width and height. With
		// two or more, the holder's size is left unchanged.
		if (mlist.size() == 1) {
			// getDimension returns pixels as a float, and the cast truncates the fraction.
			int w = (int) convertView.getResources().getDimension(R.dimen.j197dp);
			int h = (int) convertView.getResources().getDimension(R.dimen.j197dp);
			holder.setMivSize(w, h);
		}
		holder.set(item);
		return convertView;
	}
}
