/*
 * Builds a full-width popup holding a plain list of three sort labels, and show drops it below the
 * anchor. Picking a row closes the popup and sends the one-based position, through Frame.HANDLES,
 * to handlers registered under the target name.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mdx.framework.Frame;

/**
 * Sort choices for the activity list, dropped below an anchor. Choice n (1 = default, 2 =
 * nearest, 3 = most popular) is sent as message n to the named screen, which reloads with it.
 */
public class PopShowShaiXuanHuoDong {
	private final PopupWindow popwindow;
	private final View anchor;

	public PopShowShaiXuanHuoDong(Context context, View anchor, final String target) {
		this.anchor = anchor;
		ListView list = new ListView(context);
		list.setBackgroundColor(0xffffffff);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
				new String[]{"默认排序", "离我最近", "人气最高"}));
		popwindow = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable, even a transparent one, lets outside touches and the back key
		// dismiss the popup.
		popwindow.setBackgroundDrawable(new ColorDrawable(0));
		popwindow.setOutsideTouchable(true);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				popwindow.dismiss();
				// position + 1 makes the first row send 1, so row order must match the numbering
				// the target screen expects.
				Frame.HANDLES.sentAll(target, position + 1, null);
			}
		});
	}

	public void show() {
		popwindow.showAsDropDown(anchor, 0, 0);
	}
}
