/*
 * Shows notice titles in a ViewFlipper that moves through its pages upward every six seconds.
 * getView inflates the layout and tags it with the holder, and set rebuilds the pages and restarts
 * the automatic flipping. Every page opens the same news screen with an empty title, whichever
 * titles it shows.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgTopNews;
import com.app.taoxin.view.ModelGongGao;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;

public class FxMainGonggao extends BaseItem {
	/**
	 * Holds one child page per pair of titles; set rebuilds these pages.
	 */
	public ViewFlipper mViewFlipper;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_gonggao, null);
		contentview.setTag(new FxMainGonggao(contentview));
		return contentview;

	}

	public FxMainGonggao(View contentview)
	{
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
		mViewFlipper = (ViewFlipper) contentview.findViewById(R.id.mViewFlipper);

	}
	/**
	 * Shows titles two per page. With an odd count, cishu is the last index, and that page shows
	 * one title: 5 titles give pages (0,1), (2,3), (4,""). An empty array adds no pages. Pages from
	 * an earlier call are removed first, so each call replaces them.
	 */
	public void set(ModelGongGao[] datas) {
		boolean shijian=false;
		int cishu=0;
		// shijian is true for an even count, where every page has a pair. For an odd count, cishu
		// marks the index of the lone final title.
		if (datas.length%2!=0) {
			cishu=datas.length-1;
			shijian=false;
		}else {
			shijian=true;
		}
		mViewFlipper.removeAllViews();
		for (int i = 0; i < datas.length; i+=2)
		{
			// 通过View接口，把一个布局文件添加到ViewFlipper布局中
			View view = LayoutInflater.from(context).inflate(R.layout.view_toutiao, null);
			// ViewFlipper lays out its children as a FrameLayout, so each page gets FrameLayout
			// params that fill its width and wrap its height.
			view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT));
			TextView mTextView_one =(TextView) view.findViewById(R.id.tv_toutiao_one);
			TextView mTextView_two = (TextView) view.findViewById(R.id.tv_toutiao_two);
			if (shijian) {
				mTextView_one.setText(datas[i].getTitle());
				mTextView_two.setText(datas[i+1].getTitle());
			}else if (!shijian) {
				// For 3 titles cishu is 2, so i=0 shows titles 0 and 1, and i=2 equals cishu,
				// which blanks the second line. This check keeps datas[i+1] from reading past the
				// end.
				if (i!=cishu) {
					mTextView_one.setText(datas[i].getTitle());
					mTextView_two.setText(datas[i+1].getTitle());
				}else {
					mTextView_one.setText(datas[i].getTitle());
					mTextView_two.setText("");
				}
			}
			mViewFlipper.addView(view);
			view.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					// The tap target does not depend on which titles the page shows.
					Helper.startActivity(context, FrgTopNews.class, NoTitleAct.class,"title","");
				}
			});
		}
		// Both animations are loaded again on each set call and replace the earlier ones.
		mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
		mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
		// The interval is in milliseconds, so 6000 means each page stays for six seconds before
		// startFlipping moves to the next.
		mViewFlipper.setFlipInterval(6000);
		mViewFlipper.startFlipping();
	}
}
