/*
 * Inflates the item_tiezidetail_new row layout, holds references to its child views, and fills
 * several of them with fixed content. getView builds the row and a TiezidetailNew around it, and
 * leaves that holder as the view's tag so callers can recover it with getTag. The constructor
 * looks up every child view once, and set writes through those cached references.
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

public class TiezidetailNew extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_loushu;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public TextView mTextView_content_3;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_address;
	public TextView mTextView_del;
	public TextView mTextView_time;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public TextView mTextView_more;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root means the layout root's layout_* attributes are not resolved
		// against any parent; the SuppressLint annotation silences the lint warning for that.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tiezidetail_new, null);
		// The constructor has already tagged the view with this same object, so this stores it a
		// second time; getTag returns the holder either way.
		convertView.setTag(new TiezidetailNew(convertView));
		return convertView;
	}

	/**
	 * contentview must be assigned first because both the context lookup and initView read it.
	 */
	public TiezidetailNew(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * Each cast must match the widget type declared for that id in the layout or a
	 * ClassCastException is thrown; an id absent from the layout leaves its field null, and set
	 * then fails when it touches that field.
	 */
	private void initView() {
		// Tagging here keeps the holder reachable through getTag even when the constructor is
		// called directly instead of through getView.
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_loushu = (TextView) contentview
				.findViewById(R.id.mTextView_loushu);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_content_3 = (TextView) contentview
				.findViewById(R.id.mTextView_content_3);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) contentview
				.findViewById(R.id.mTextView_address);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mImageView_delete1 = (ImageView) contentview
				.findViewById(R.id.mImageView_delete1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mTextView_content2 = (TextView) contentview
				.findViewById(R.id.mTextView_content2);
		mImageView_delete2 = (ImageView) contentview
				.findViewById(R.id.mImageView_delete2);
		mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
	}

	/**
	 * Loads the asset b.png into mMImageView through the "ASSETS:" prefix, and writes one fixed
	 * string into five text views: pinglun, zan, address, time and content2. Name, loushu, content
	 * and the other views keep whatever the layout or an earlier caller gave them.
	 */
	public void set(String temp) {
		mMImageView.setObj("ASSETS:" + "b.png");
		mTextView_pinglun
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		
	}
}
