/*
 * Inflates item_tiezidetail_top_new, keeps references to its child views, and fills some of them
 * with fixed content. getView returns the inflated row with a TiezidetailTopNew attached as its
 * tag; the constructor stores the view and its context, then looks up all children once. set
 * writes only through the references cached by that lookup, so it can be called again on a reused
 * row without repeating the lookups.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class TiezidetailTopNew extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public ImageView mImageView_sex;
	public ImageView mImageView_tui;
	public ImageView mImageView_jin;
	public ImageView mImageView_ding;
	public TextView mTextView_louzhu;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_address;
	public TextView mTextView_del;
	public TextView mTextView_time;
	public LinearLayout mLinearLayout_huati;
	public TextView mTextView_huati;
	public TextView mTextView_louceng;
	public MImageView mMImageView_1;
	public MImageView mMImageView_2;
	public MImageView mMImageView_3;
	public TextView mTextView_judezan;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// A null root skips resolving the root's layout parameters against a parent; whoever adds
		// the row to a container supplies them.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tiezidetail_top_new, null);
		// This tags the view with the holder a second time, since initView already did; getTag
		// returns this instance either way.
		convertView.setTag(new TiezidetailTopNew(convertView));
		return convertView;
	}

	/**
	 * The context is taken from the inflated view, so it matches whatever context getView was
	 * given.
	 */
	public TiezidetailTopNew(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * Every cast depends on the layout declaring that widget type for the id; a mismatch throws
	 * ClassCastException, and a missing id leaves the field null until set dereferences it.
	 */
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mImageView_sex = (ImageView) contentview
				.findViewById(R.id.mImageView_sex);
		// Lookup order among the children is not significant, since each findViewById searches the
		// whole row.
		mImageView_jin = (ImageView) contentview
				.findViewById(R.id.mImageView_jin);
		mImageView_tui = (ImageView) contentview
				.findViewById(R.id.mImageView_tui);
		mImageView_ding = (ImageView) contentview
				.findViewById(R.id.mImageView_ding);
		mTextView_louzhu = (TextView) contentview
				.findViewById(R.id.mTextView_louzhu);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) contentview
				.findViewById(R.id.mTextView_address);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mLinearLayout_huati = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_huati);
		mTextView_huati = (TextView) contentview
				.findViewById(R.id.mTextView_huati);
		mTextView_louceng = (TextView) contentview
				.findViewById(R.id.mTextView_louceng);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
		mTextView_judezan = (TextView) contentview
				.findViewById(R.id.mTextView_judezan);
	}

	/**
	 * Loads b.png from assets into the main image and the three small images, and writes one fixed
	 * string into seven text views; the sex, tui, jin and ding icons, louzhu, huati and louceng
	 * are not changed here.
	 */
	public void set(String temp) {
		mMImageView.setObj("ASSETS:" + "b.png");
		mTextView_pinglun
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_title
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		// The three numbered images all receive the same asset reference as mMImageView.
		mMImageView_1.setObj("ASSETS:" + "b.png");
		mMImageView_2.setObj("ASSETS:" + "b.png");
		mMImageView_3.setObj("ASSETS:" + "b.png");
		mTextView_judezan
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");

	}
}
