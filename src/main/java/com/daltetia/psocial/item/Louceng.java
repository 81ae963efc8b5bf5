/*
 * Caches the seventeen views of item_louceng so a list row can be filled without repeated lookups.
 * getView inflates the row and attaches a holder. The constructor fills the inherited view and
 * context fields before initView resolves each id, and set writes text into the cached views.
 * Because set uses these fields directly, it depends on every lookup it touches having found its
 * view.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Louceng extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_louzhu;
	public TextView mTextView_time;
	public TextView mTextView_lou;
	public TextView mTextView_remark;
	public ImageView mImageView_delete;
	public FixGridLayout mFixGridLayout;
	public ImageView mImageView_line;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public ImageView mImageView_delete1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public ImageView mImageView_delete2;
	public TextView mTextView_more;

	/**
	 * inflate is given no parent, so the root's layout_ attributes are dropped; that is the lint
	 * check this annotation silences.
	 */
	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_louceng, null);
		contentview.setTag(new Louceng(contentview));
		return contentview;
	}

	public Louceng(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	/**
	 * Each cast must match the widget type in item_louceng. A type mismatch throws
	 * ClassCastException during construction, and a missing id leaves that field null until set
	 * dereferences it.
	 */
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_louzhu = (TextView) contentview.findViewById(R.id.mTextView_louzhu);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_lou = (TextView) contentview.findViewById(R.id.mTextView_lou);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mImageView_delete = (ImageView) contentview.findViewById(R.id.mImageView_delete);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mImageView_line = (ImageView) contentview.findViewById(R.id.mImageView_line);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
		mImageView_delete2 = (ImageView) contentview.findViewById(R.id.mImageView_delete2);
		mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
	}

	/**
	 * Writes the avatar and seven text views. mTextView_louzhu, the three delete icons, the line
	 * image and the grid stay as inflated, so anything shown there comes from the layout or from
	 * code using the public fields.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_lou.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_more.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
