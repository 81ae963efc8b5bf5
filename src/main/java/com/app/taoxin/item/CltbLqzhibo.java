/*
 * Provides a row with a toggle icon that switches the goods list between two layouts. Each tap
 * swaps the icon and sends a message to the handler registered as FrgCltbShouyelist.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;

public class CltbLqzhibo extends BaseItem {

	public ImageView cltb_imgv_llayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_lqzhibo, null);
		view.setTag(new CltbLqzhibo(view));
		return view;
	}

	/**
	 * Per-holder toggle state: it starts true, so the first tap shows ic_heng and sets it false,
	 * and the next tap shows ic_shu again.
	 */
	public boolean isLlayout = true;

	public CltbLqzhibo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		cltb_imgv_llayout = (ImageView) contentview
				.findViewById(R.id.cltb_imgv_llayout);
		cltb_imgv_llayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (isLlayout) {
					cltb_imgv_llayout.setImageResource(R.mipmap.ic_heng);
				} else {
					cltb_imgv_llayout.setImageResource(R.mipmap.ic_shu);
				}
				isLlayout = !isLlayout;
				// 通知列表切换布局
				Frame.HANDLES.sentAll("FrgCltbShouyelist", 1001, "");

			}
		});

	}

	// 数据
	public void set(String item) {

	}
}
