/*
 * Lays out four activity images for a store page, and set attaches their click handlers while
 * ignoring its argument. The red-packet image and the points image both call LoginHelper.tip2Login
 * and start their screen inside the listener passed to it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFxJifenshangcheng;
import com.app.taoxin.frg.FrgHongbaoMain;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class StoreActivity extends BaseItem {
	public MImageView ll_hongbao, ll_jifen, ll_da_tuhao, ll_tuhao_han;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup root) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_store_activity, null);
		view.setTag(new StoreActivity(view));
		return view;
	}

	public StoreActivity(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		ll_hongbao = (MImageView) contentview.findViewById(R.id.ll_hongbao);
		ll_jifen = (MImageView) contentview.findViewById(R.id.ll_jifen);
		ll_da_tuhao = (MImageView) contentview.findViewById(R.id.ll_da_tuhao);
		ll_tuhao_han = (MImageView) contentview
				.findViewById(R.id.ll_tuhao_han);
	}

	/**
	 * Each call creates new listeners that replace the earlier ones on the same views, so calling
	 * set more than once still leaves one handler per image.
	 */
	public void set(String obj) {
		ll_hongbao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LoginHelper.tip2Login(context, new ILoginListener() {
					
					@Override
					public void onLogined(Context context, Object obj) {
						// Uses the context passed to onLogined and opens FrgHongbaoMain in
						// ClTitleAct with its title string.
						Helper.startActivity(context, FrgHongbaoMain.class, ClTitleAct.class, "title","淘信红包");
					}
				});
				
			}
		});

		ll_jifen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Unlike the red-packet handler, this lambda ignores the callback's context and
				// starts FrgFxJifenshangcheng in TitleAct with the row's own context.
				LoginHelper.tip2Login(context, (loginContext, result) -> {
					Helper.startActivity(context,
							FrgFxJifenshangcheng.class, TitleAct.class);
				});
			}
		});
		
		ll_da_tuhao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		ll_tuhao_han.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
	}

}
