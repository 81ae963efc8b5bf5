/*
 * Binds one shared chat group row: the holder inflates the row layout, keeps its image and text
 * views, and set fills them from an SShareChatGroup.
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
import com.daltetia.common.proto.SShareChatGroup;

public class Wodequn extends BaseItem {

	public Wodequn(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public MImageView mMImageView;
	public TextView mTextView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_wodequn, null);
		convertView.setTag(new Wodequn(convertView));
		return convertView;
	}

	private void initView() {
		// Tagging the root with this holder lets code that has the view get the holder back.
		this.contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(SShareChatGroup item) {
		mMImageView.setObj(item.img);
		// The group image is drawn as a circle, and the group name goes into the single text view.
		mMImageView.setCircle(true);
		mTextView.setText(item.name);

	}
}
