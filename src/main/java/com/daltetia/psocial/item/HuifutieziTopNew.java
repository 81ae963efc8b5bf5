/*
 * Inflates the item_huifutiezi_top_new layout and keeps references to its views so a list row can
 * be rebound without new lookups. getView builds the row and tags it with a holder. The
 * constructor stores the view and its context in the inherited fields, then initView resolves each
 * id once. set writes into those cached views, so it relies on initView having run, which the
 * constructor ensures.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class HuifutieziTopNew extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public TextView mTextView_remark;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_address;
	public TextView mTextView_del;
	public TextView mTextView_time;

	/**
	 * With a null root, the root element's layout_ attributes are not applied, which is the lint
	 * warning being suppressed; the parent argument is not used.
	 */
	@SuppressLint("InflateParams")
	public static android.view.View getView(Context context, ViewGroup parent) {
		android.view.View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_huifutiezi_top_new, null);
		contentview.setTag(new HuifutieziTopNew(contentview));
		return contentview;
	}

	/**
	 * Works on any view inflated from this layout, not only ones made by getView; a missing id
	 * leaves its field null, and a wrong widget type throws ClassCastException.
	 */
	public HuifutieziTopNew(android.view.View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	}

	/**
	 * The name, remark and delete views are not written here, so they keep what the layout or
	 * other code put in them when a row is rebound.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
