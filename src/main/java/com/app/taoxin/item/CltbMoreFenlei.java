/*
 * Inflates one row view for a category list, keeps its holder in the view's tag, and restyles the
 * row through set according to whether the category is selected. getView creates the view and
 * holder together, and the constructor looks up both child views, so set works only on a holder
 * built this way.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.view.MarqueeTextView;
import com.daltetia.fx.proto.MCategory;

public class CltbMoreFenlei extends BaseItem {
	public MarqueeTextView tv_fenlei;
	public ImageView iv_xian;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// With a null root the layout's root LayoutParams are not applied, and the parent argument
		// is never used.
		final View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_more_fenlei, null);
		CltbMoreFenlei item = new CltbMoreFenlei(contentview);
		contentview.setTag(item);
		return contentview;
	}

	public CltbMoreFenlei(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_fenlei = (MarqueeTextView) contentview.findViewById(R.id.tv_fenlei);
		iv_xian = (ImageView) contentview.findViewById(R.id.iv_xian);
	}

	public void set(MCategory model, boolean isSelected) {
		tv_fenlei.setText(model.title);
		// A selected row hides iv_xian with INVISIBLE, which keeps its space, so the row does not
		// shift when the selection moves.
		if (isSelected) {
			tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.bt_xuanzhong_h));
			tv_fenlei.setTextColor(context.getResources().getColor(R.color.Ea));
			iv_xian.setVisibility(View.INVISIBLE);
		} else {
			tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.bt_xuanzhong_n));
			tv_fenlei.setTextColor(context.getResources().getColor(R.color.E3));
			iv_xian.setVisibility(View.VISIBLE);
		}
	}
}
