/*
 * Binds one points-redeemable goods row from an MCreditGoods: image, title, credit cost and end
 * time. No click handling is attached.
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
import com.daltetia.fx.proto.MCreditGoods;

public class FxJifenHistory extends BaseItem {
	public FxJifenHistory(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * Inflates without a parent and stores the new instance as the view's tag, which an adapter
	 * can read back to rebind a recycled row.
	 */
	public static View getView(Context context, ViewGroup viewGroup) {
		@SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_jifen_history, null);
		FxJifenHistory item = new FxJifenHistory(v);
		v.setTag(item);
		return v;
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_jifne = (TextView) contentview.findViewById(R.id.mTextView_jifne);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	}

	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_jifne;
	public TextView mTextView_time;

	public void set(MCreditGoods item) {
		mMImageView.setObj(item.img);
		mTextView_name.setText(item.title);
		// For credit 200 the label reads "200积分可兑换".
		mTextView_jifne.setText(item.credit+"积分可兑换");
		mTextView_time.setText(item.endTime);


	}
}
