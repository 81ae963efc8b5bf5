/*
 * Holds the inflated pop-up layout and binds its two list views to public fields for the code that
 * fills them.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.taoxin.R;

public class YuehuiShaixuanPop extends BaseItem {

	public YuehuiShaixuanPop(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public ListView mListView_1, mListView_2;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yuehui_shaixuan_pop, null);
		convertView.setTag(new YuehuiShaixuanPop(convertView));
		return convertView;
	}

	private void initView() {
		// The tag lets code that has the root view get this holder back.
		this.contentview.setTag(this);
		// The two lists are looked up separately by id; if an id is missing from the layout, its
		// field stays null.
		mListView_1 = (ListView) contentview.findViewById(R.id.mListView_1);
		mListView_2 = (ListView) contentview.findViewById(R.id.mListView_2);
	}

	public void set(String item) {

	}
}
