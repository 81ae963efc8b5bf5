/*
 * Binds an MNews entry into a list row. getView inflates item_cl_zhigongbangfu and stores a
 * ClZhigongbangfu holder as the view's tag, and the constructor looks up the child views once. set
 * then fills those views with the entry's image, title, time and count, and makes the whole row
 * open the entry's url in FrgPubWebView hosted by TitleAct.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgPubWebView;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MNews;

public class ClZhigongbangfu extends BaseItem {
	public MImageView zhigongbangfu_mimgv;
	public TextView zhigongbangfu_tv_title;
	public TextView zhigongbangfu_tv_time;
	public TextView zhigongbangfu_tv_zan;
	public TextView zhigongbangfu_tv_yue;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_cl_zhigongbangfu, null);
		view.setTag(new ClZhigongbangfu(view));
		return view;
	}

	/**
	 * contentview and context are inherited from BaseItem and must be assigned before initView,
	 * because findVMethod looks up every child through contentview.
	 */
	public ClZhigongbangfu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		zhigongbangfu_mimgv = (MImageView) contentview
				.findViewById(R.id.zhigongbangfu_mimgv);
		zhigongbangfu_tv_title = (TextView) contentview
				.findViewById(R.id.zhigongbangfu_tv_title);
		zhigongbangfu_tv_time = (TextView) contentview
				.findViewById(R.id.zhigongbangfu_tv_time);
		zhigongbangfu_tv_zan = (TextView) contentview
				.findViewById(R.id.zhigongbangfu_tv_zan);
		zhigongbangfu_tv_yue = (TextView) contentview
				.findViewById(R.id.zhigongbangfu_tv_yue);

		// This view is hidden once, at lookup; set never touches its text or visibility, so it
		// stays hidden for the life of the holder.
		zhigongbangfu_tv_zan.setVisibility(View.GONE);

	}

	public void set(final MNews item) {
		zhigongbangfu_mimgv.setObj(item.img);
		zhigongbangfu_tv_title.setText(item.title);
		zhigongbangfu_tv_time.setText(item.time);
		zhigongbangfu_tv_yue.setText(item.num);
		// A fresh listener replaces the old one on every set call and captures this item, so a tap
		// always opens the latest entry, passing url and title as the "url" and "title" extras.
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgPubWebView.class,
						TitleAct.class, "url", item.url, "title", item.title);

			}
		});

	}
}
