/*
 * Fills a goods row with an image, a name, a price prefixed by ¥ and a completed-group count, and
 * makes the whole row clickable. A tap broadcasts the whole item object, not just its id, to
 * handlers named FrgClPintuandetail with code 1001, so the receiver gets every field without
 * another lookup.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PinGoods;

public class ClGoodlike extends BaseItem {
	public ClGoodlike(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cl_goodlike, null);
		ClGoodlike holder = new ClGoodlike(view);
		view.setTag(holder);
		return view;
	}

	public MImageView goodlike_mimgv;
	public TextView goodlike_tv_title, goodlike_tv_price, goodlike_tv_num;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		goodlike_mimgv = (MImageView) contentview
				.findViewById(R.id.goodlike_mimgv);
		goodlike_tv_title = (TextView) contentview
				.findViewById(R.id.goodlike_tv_title);
		goodlike_tv_price = (TextView) contentview
				.findViewById(R.id.goodlike_tv_price);
		goodlike_tv_num = (TextView) contentview
				.findViewById(R.id.goodlike_tv_num);
	}

	public void set(final MV2PinGoods item) {
		goodlike_mimgv.setObj(item.imgs);
		goodlike_tv_title.setText(item.name);
		// The price is concatenated as it is: price "9.9" displays ¥9.9.
		goodlike_tv_price.setText("¥" + item.price);
		// The count comes first with the label right after it, so pincnt 12 shows 12已拼团成功.
		goodlike_tv_num.setText(item.pincnt + "已拼团成功");
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because item is final and captured, each row's listener sends the object bound
				// in its most recent set call.
				Frame.HANDLES.sentAll("FrgClPintuandetail", 1001, item);
			}
		});

	}
}
