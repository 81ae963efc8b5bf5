/*
 * Row holder for a won prize. getView inflates the row and attaches a new holder to it as the
 * view's tag. An adapter can then fetch the holder from a recycled view and call set with each
 * MCreditGoods, without searching the view tree again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MCreditGoods;
import com.mdx.framework.widget.MImageView;

/** Row for one prize the user has won: picture, name and the time it must be claimed by. */
public class Zhongjiang extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_time;

	public Zhongjiang(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	}

	public static View getView(Context context, ViewGroup parent) {
		@SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_zhongjiang, null);
		new Zhongjiang(v);
		return v;
	}

	public void set(MCreditGoods item) {
		mMImageView.setObj(item.img);
		mTextView_name.setText(item.title);
		mTextView_time.setText(item.endTime);
	}
}
