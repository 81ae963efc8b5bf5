/*
 * Fills one row of a job list from an MJob. It shows the title, the content and the time, with a
 * label placed before the time. getView inflates the layout and tags it with a new holder, and the
 * constructor looks up the views once. After that, set can rebind the row whenever the view is
 * reused.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.lcwh.proto.MJob;

public class FxRencai extends BaseItem {
	public TextView mTextView_title, mTextView_time, mTextView_content;
	public ImageView mImageView_guanzhu;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_rencai, null);
		convertView.setTag(new FxRencai(convertView));
		return convertView;
	}

	public FxRencai(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mImageView_guanzhu = (ImageView) contentview
				.findViewById(R.id.mImageView_guanzhu);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);

	}

	// 对控件设置数据
	public void set(MJob item) {
		mTextView_title.setText(item.title);
		// The label 发布时间： is added in front of the raw time value, which is shown as stored in the
		// model.
		mTextView_time.setText("发布时间：" + item.time);
		mTextView_content.setText(item.content);

	}

}
