/*
 * Binds the top banner row: it finds the CirleCurr banner view and, on each set, gives it a new
 * AdaSocialFocus adapter built from the list's focus entries.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaSocialFocus;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fx.proto.MFocusList;

public class YuehuiTop extends BaseItem {

	public YuehuiTop(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public CirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yuehui_top, null);
		convertView.setTag(new YuehuiTop(convertView));
		return convertView;
	}

	private void initView() {
		this.contentview.setTag(this);
		mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
	}

	public void set(MFocusList item) {
		// A new adapter is created on each call, so the banner shows the entries of the latest
		// item passed in.
		mCirleCurr.setAdapter(new AdaSocialFocus(context, item.focus));
	}
}
