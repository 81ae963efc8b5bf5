/*
 * Binds one store row: logo image, title, distance and remark text from an MStore. The views are
 * found once in initView and reused for every set call.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MStore;

public class Yuehuidd extends BaseItem {

	public Yuehuidd(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public MImageView mMImageView;
	public TextView mTextView_name, mTextView_dis, mTextView_content;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yuehuidd, null);
		convertView.setTag(new Yuehuidd(convertView));
		return convertView;
	}

	private void initView() {
		// Storing this holder in the root's tag lets code that has the view get the holder back
		// and call set again.
		this.contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_dis = (TextView) contentview.findViewById(R.id.mTextView_dis);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
	}

	public void set(MStore item) {
		// Every field is written on each call with no empty checks, so a row always shows the
		// values of the store passed in last.
		mMImageView.setObj(item.logo);
		mTextView_name.setText(item.title);
		mTextView_dis.setText(item.distance);
		mTextView_content.setText(item.remark);
	}
}
