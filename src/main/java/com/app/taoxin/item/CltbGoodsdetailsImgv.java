/*
 * Holds one image row of the goods-details gallery: getView inflates the row and stores the holder
 * as its tag, and set hands an image string to the MImageView.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class CltbGoodsdetailsImgv extends BaseItem {
	public MImageView cltb_goodsdetails_mingv;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_goodsdetails_imgv, null);
		view.setTag(new CltbGoodsdetailsImgv(view));
		return view;
	}

	public CltbGoodsdetailsImgv(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		cltb_goodsdetails_mingv = (MImageView) contentview
				.findViewById(R.id.cltb_goodsdetails_mingv);
	}

	// 数据
	public void set(String item) {
		// The string goes to setObj as is, with no check for null or empty and no scheme added.
		cltb_goodsdetails_mingv.setObj(item);
	}
}
