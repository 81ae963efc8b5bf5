/*
 * Shows one invited user as a single text line built from an MAskUser.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MAskUser;

public class ClYqhongbao extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {

		// Inflated without a parent; the holder is stored as the row's tag for reuse.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_yqhongbao, null);
		v.setTag(new ClYqhongbao(v));
		return v;
	}

	public ClYqhongbao(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public TextView yqhongbao_tv_info;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		yqhongbao_tv_info = (TextView) contentview
				.findViewById(R.id.yqhongbao_tv_info);

	}

	public void set(MAskUser itemData) {
		// Account, askTime and onlinestate are joined with two spaces each: "a", "t" and 1 give "a
		// t  1", and a null object field prints as "null".
		yqhongbao_tv_info.setText(itemData.account + "  "+itemData.askTime + "  "+itemData.onlinestate);


		
	}

}
