/*
 * Holds the views of one row from R.layout.item_pengyouquan_new and binds them. getView inflates
 * the layout and tags the row with a new holder. The constructor fills the BaseItem fields
 * contentview and context before initView looks up each child by id, an order the lookups depend
 * on. set then writes one fixed string into the text views and the asset ASSETS:b.png into the
 * four MImageViews. mTextView_del, mFixGridLayout, the more view and the delete icons are looked
 * up but left as the layout defines them.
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

public class PengyouquanNew extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public TextView mTextView_remark;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_address;
	public TextView mTextView_del;
	public TextView mTextView_time;
	public MImageView mMImageView_1;
	public MImageView mMImageView_2;
	public MImageView mMImageView_3;
	public TextView mTextView_judezan;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public TextView mTextView_more;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public LinearLayout mLinearLayout;

	/**
	 * Silences the lint warning for inflating with a null root; the root's layout_* attributes
	 * therefore get no LayoutParams at inflation.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_pengyouquan_new, null);
		// An adapter can recover this holder from the row with getTag() and rebind it rather than
		// inflating again.
		convertView.setTag(new PengyouquanNew(convertView));
		return convertView;
	}

	/**
	 * contentview is set first because initView reads every child through it.
	 */
	public PengyouquanNew(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here too means a holder created directly from a view is reachable through
		// getTag(), not only one made by getView.
		contentview.setTag(this);
		// A missing id leaves the field null, and a view of another class under the same id throws
		// ClassCastException here.
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_remark = (TextView) contentview
				.findViewById(R.id.mTextView_remark);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) contentview
				.findViewById(R.id.mTextView_address);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
		mTextView_judezan = (TextView) contentview
				.findViewById(R.id.mTextView_judezan);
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
		mTextView_more = (TextView) contentview
				.findViewById(R.id.mTextView_more);
	}

	/**
	 * Rebinding a recycled row overwrites exactly these views, so any state a caller sets on the
	 * untouched views stays with the row.
	 */
	public void set(String s) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_pinglun
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_remark
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		// The three numbered image views all receive the same asset path through setObj.
		mMImageView_1.setObj("ASSETS:b.png");
		mMImageView_2.setObj("ASSETS:b.png");
		mMImageView_3.setObj("ASSETS:b.png");
		mTextView_judezan
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2
				.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
