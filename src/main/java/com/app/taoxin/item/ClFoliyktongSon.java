/*
 * Inflates a row layout and binds a discount store's discount text and image into it. The static
 * getView inflates the layout, builds the holder and tags the row with it. The constructor looks
 * up the three child views, and set fills two of them. Callers reuse a row by reading the holder
 * back from the view's tag and calling set again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2DiscountStore;

public class ClFoliyktongSon extends BaseItem {
	public ClFoliyktongSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cl_foliyktong_son, null);
		ClFoliyktongSon holder = new ClFoliyktongSon(view);
		view.setTag(holder);
		return view;
	}

	public TextView foliyktong_tv_zhe;
	public RelativeLayout foliyktong_relayout;
	public MImageView foliyktong_mimgv_bg;

	private void initView() {
		// Tagging the row lets an adapter get this holder back from a recycled view without
		// repeating the findViewById lookups.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		foliyktong_tv_zhe = (TextView) contentview
				.findViewById(R.id.foliyktong_tv_zhe);
		foliyktong_relayout = (RelativeLayout) contentview
				.findViewById(R.id.foliyktong_relayout);
		foliyktong_mimgv_bg = (MImageView) contentview
				.findViewById(R.id.foliyktong_mimgv_bg);
	}

	public void set(MV2DiscountStore item) {
		// The discount is shown as it arrives, without the 折 suffix that ClGouwu appends.
		foliyktong_tv_zhe.setText(item.discount);
		foliyktong_mimgv_bg.setObj(item.img);

	}
}
