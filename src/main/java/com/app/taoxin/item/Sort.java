/*
 * Renders one row of a category or sort list from an MSort. set picks highlighted or plain styling
 * by comparing the item with FrgStoreFenleiSort.FenLei and PaiXu, then loads a local or remote
 * icon and shows the title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgStoreFenleiSort;
import com.app.taoxin.model.MSort;
import com.mdx.framework.widget.MImageView;

public class Sort extends BaseItem {
	public MImageView miv_logo;
	public TextView tv_name;
	public LinearLayout ll_sort, ll_sort_root;
	public ImageView iv_xian;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup root) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_sort,
				null);
		view.setTag(new Sort(view));
		return view;
	}

	public Sort(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		iv_xian = (ImageView) contentview.findViewById(R.id.iv_xian);
		miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		ll_sort = (LinearLayout) contentview.findViewById(R.id.ll_sort);
	}

	public void set(MSort sort) {
		// The match uses MSort.equals against those two static fields. Both branches set the row
		// background, the root color and the text color, so a recycled row never keeps the other
		// state's look.
		if (sort.equals(FrgStoreFenleiSort.FenLei)
				|| sort.equals(FrgStoreFenleiSort.PaiXu)) {
			ll_sort.setBackgroundResource(R.drawable.hlj_bj_waimaixuanzhong_h);// 选中背景
			contentview.setBackgroundColor(Color.WHITE);
			tv_name.setTextColor(context.getResources().getColor(R.color._A));
		} else {
			ll_sort.setBackgroundResource(0);// 背景
			contentview.setBackgroundColor(Color.TRANSPARENT);
			tv_name.setTextColor(context.getResources().getColor(R.color._E11));
		}

		// Type 0 takes a drawable resource id from getLogo, after setObj(0). Any other type first
		// shows R.drawable.moren and then passes getIcon to setObj.
		if (sort.getType() == 0) {
			miv_logo.setObj(0);
			miv_logo.setImageResource(sort.getLogo());

		} else {
			miv_logo.setImageResource(R.drawable.moren);
			miv_logo.setObj(sort.getIcon());
		}

		tv_name.setText(sort.getTitle());

	}

}
