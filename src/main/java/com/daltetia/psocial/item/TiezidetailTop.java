/*
 * Inflates item_tiezidetail_top, caches its child views in public fields, and fills a few of them
 * with fixed content. The holder is created by getView and stored as the row's tag, so callers
 * recover it with getTag. Setting it up takes three steps in order: assign the view, derive the
 * context, then look up the children.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class TiezidetailTop extends BaseItem {
	public MImageView mMImageView;
	public ImageView mImageView_v;
	public TextView mTextView_jishu;
	public TextView mTextView_name;
	public ImageButton mImageButton_bianji;
	public ImageButton mImageButton_delete;
	public TextView mTextView_time;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_zan;
	public TextView mTextView_pinglun;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tiezidetail_top, null);
		// The tag was already set to this holder inside the constructor; setting it again here
		// stores the same object.
		convertView.setTag(new TiezidetailTop(convertView));
		return convertView;
	}

	/**
	 * The field assignments must come before initView, which reads contentview.
	 */
	public TiezidetailTop(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * The bianji and delete buttons are only looked up here, and no click listener is attached to
	 * them.
	 */
	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mImageView_v = (ImageView) contentview.findViewById(R.id.mImageView_v);
		mTextView_jishu = (TextView) contentview
				.findViewById(R.id.mTextView_jishu);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mImageButton_bianji = (ImageButton) contentview
				.findViewById(R.id.mImageButton_bianji);
		mImageButton_delete = (ImageButton) contentview
				.findViewById(R.id.mImageButton_delete);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
	}

	/**
	 * Sets mMImageView from the asset b.png and puts the same text into the name, time, title and
	 * content views; jishu, zan and pinglun are left untouched.
	 */
	public void set(String temp) {
		mMImageView.setObj("ASSETS:" + "b.png");
		mTextView_name
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_title
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
