/*
 * Draws one subcategory cell in a grid. set() loads the icon into the image and shows the title. A
 * tap on the image, not the whole cell, opens the goods list screen under a title-bar activity and
 * passes the item's id as "cateCode". The click listener is replaced on each set() call, so a
 * reused cell always opens the category it was last bound to.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgGoodslist;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCate;

public class FenleiThree extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fenlei_three, null);
		view.setTag(new FenleiThree(view));
		return view;
	}

	public MImageView iv_goods;
	public TextView tv_name;

	public FenleiThree(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_goods=(MImageView) contentview.findViewById(R.id.iv_goods);
		tv_name=(TextView) contentview.findViewById(R.id.tv_name);
	}

	public void set(final MCate item) {
		iv_goods.setObj(item.icon);
		tv_name.setText(item.title);
		iv_goods.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode",item.id);
			}
		});
	}
}
