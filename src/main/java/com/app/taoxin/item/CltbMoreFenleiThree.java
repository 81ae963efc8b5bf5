/*
 * Builds a category cell from an MCategory: getView inflates the layout and tags it with the
 * holder, the constructor looks up the icon and name views, and set fills them and wires a click
 * on the icon. The click passes the category title under the key "key" to Helper.startActivity,
 * together with FrgClTbGoodssearch and TitleAct.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClTbGoodssearch;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCategory;

public class CltbMoreFenleiThree extends BaseItem {
	public MImageView iv_goods;
	public TextView tv_name;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		final View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_more_fenlei_three, null);
		CltbMoreFenleiThree item = new CltbMoreFenleiThree(contentview);
		contentview.setTag(item);
		return contentview;
	}

	public CltbMoreFenleiThree(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
	}

	public void set(final MCategory item) {
		iv_goods.setObj(item.icon);
		tv_name.setText(item.title);
		// Each set call replaces the previous listener, so a recycled cell always acts on the
		// category it was last bound to.
		iv_goods.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodssearch.class,
						TitleAct.class, "key", item.title);
			}
		});
	}

}
