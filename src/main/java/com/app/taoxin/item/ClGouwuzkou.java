/*
 * Holds one discount tag, an image and a text found by id, which set fills according to a numeric
 * type. Types 0, 3 and 5 show both views with the item's discount plus 折 on a background chosen
 * per type. Types 1, 2 and 4 hide both, and any other type leaves the views as they were. Each
 * handled type sets visibility explicitly, so a recycled tag switches correctly between shown and
 * hidden types.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MVipMenu;

public class ClGouwuzkou extends BaseItem {
	public ClGouwuzkou(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_cl_gouwuzkou, null);
		ClGouwuzkou holder = new ClGouwuzkou(view);
		view.setTag(holder);
		return view;
	}

	public MImageView gouwuzkou_imgv_zhe;
	public TextView gouwuzkou_tv_zhe;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		gouwuzkou_imgv_zhe = (MImageView) contentview.findViewById(R.id.gouwuzkou_imgv_zhe);
		gouwuzkou_tv_zhe = (TextView) contentview.findViewById(R.id.gouwuzkou_tv_zhe);
	}

	// 按会员类型显示折扣标签，类型 1、2、4 不显示
	public void set(final MVipMenu item, int type) {

		// For example, type 0 with discount 8.5 shows 8.5折 over the ic_puthuiy background.
		if (type == 0) {
			gouwuzkou_imgv_zhe.setVisibility(View.VISIBLE);
			gouwuzkou_tv_zhe.setVisibility(View.VISIBLE);

			gouwuzkou_imgv_zhe.setBackgroundResource(R.mipmap.ic_puthuiy);

			gouwuzkou_tv_zhe.setText(item.discount + "折");
		} else if (type == 1) {

			// GONE removes both views from layout, so a hidden tag takes no space in the parent
			// row.
			gouwuzkou_imgv_zhe.setVisibility(View.GONE);
			gouwuzkou_tv_zhe.setVisibility(View.GONE);

		} else if (type == 2) {

			gouwuzkou_imgv_zhe.setVisibility(View.GONE);
			gouwuzkou_tv_zhe.setVisibility(View.GONE);

		} else if (type == 3) {

			// Type 3 uses the same text as type 0 and differs only in its ic_viphuiy background.
			gouwuzkou_imgv_zhe.setVisibility(View.VISIBLE);
			gouwuzkou_tv_zhe.setVisibility(View.VISIBLE);
			gouwuzkou_tv_zhe.setText(item.discount + "折");
			gouwuzkou_imgv_zhe.setBackgroundResource(R.mipmap.ic_viphuiy);
		} else if (type == 4) {

			gouwuzkou_imgv_zhe.setVisibility(View.GONE);
			gouwuzkou_tv_zhe.setVisibility(View.GONE);

		} else if (type == 5) {

			// Type 5 follows the same pattern with the ic_zhuanyonged background.
			gouwuzkou_imgv_zhe.setVisibility(View.VISIBLE);
			gouwuzkou_tv_zhe.setVisibility(View.VISIBLE);
			gouwuzkou_tv_zhe.setText(item.discount + "折");
			gouwuzkou_imgv_zhe.setBackgroundResource(R.mipmap.ic_zhuanyonged);
		}

	}
}
