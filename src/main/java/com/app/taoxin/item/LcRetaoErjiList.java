/*
 * Binds a two-column goods row: each Model2SHangPin supplies a first goods entry and an optional
 * second one, and tapping either column opens FrgGoodsDetail inside ClTitleAct with that entry's
 * id as "mid". getView inflates the layout and creates the holder, whose constructor looks up the
 * views and attaches both click listeners once. The adapter then calls set for each position. set
 * stores item in the field that the listeners read at click time, so set must run before any click
 * on the row.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class LcRetaoErjiList extends BaseItem {
	public Model2SHangPin item;
	public LinearLayout mLinearLayout_2;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_top;
	public MImageView mMImageView_1;
	public TextView mTextView_content, mTextView_price, mTextView_content_2,
			mTextView_price_2, mTextView_xiamian;
	public MImageView mMImageView_2;
	public TextView mTextView_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_lc_retao_erji_list, null);
		// The holder is kept in the view's tag so a recycled row can be rebound with set instead
		// of inflated again; the constructor sets the same tag too.
		convertView.setTag(new LcRetaoErjiList(convertView));
		return convertView;
	}

	public LcRetaoErjiList(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_top = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_top);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mTextView_content_2 = (TextView) contentview.findViewById(R.id.mTextView_content_2);
		mTextView_xiamian = (TextView) contentview.findViewById(R.id.mTextView_xiamian);
		mTextView_price_2 = (TextView) contentview.findViewById(R.id.mTextView_price_2);
		
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class,"mid",item.getmMMiniGoods1().id);
				
			}
		});
		mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class,"mid",item.getmMMiniGoods2().id);
				
			}
		});
	}

	/**
	 * flag picks the header: 0 shows mLinearLayout_top and hides mTextView_xiamian, and any other
	 * value does the reverse. The date is written in both cases.
	 */
	public void set(Model2SHangPin item,String date,int flag) {
		this.item = item;
		mMImageView_1.setObj(item.getmMMiniGoods1().logo);
		mTextView_time.setText(date);
		mTextView_content.setText(item.getmMMiniGoods1().title);
		mTextView_price.setText("￥"+item.getmMMiniGoods1().price);
		if (flag == 0) {
			mLinearLayout_top.setVisibility(View.VISIBLE);
			mTextView_xiamian.setVisibility(View.GONE);
		} else {
			mLinearLayout_top.setVisibility(View.GONE);
			mTextView_xiamian.setVisibility(View.VISIBLE);
		}
		// Without a second entry the column becomes INVISIBLE rather than GONE, so it keeps its
		// place in the layout. Each bind sets visibility again because the row may be recycled
		// from one that had two entries.
		if (item.getmMMiniGoods2()!=null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mTextView_content_2.setText(item.getmMMiniGoods2().title);
			mTextView_price_2.setText("￥"+item.getmMMiniGoods2().price);
			
		} else {
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}
}
