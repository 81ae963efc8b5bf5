/*
 * Shows one store card log entry in a list row, with the item name, the amount and the creation
 * time; set chooses a sign for the amount from a numeric type.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MStoreCardLog;

public class Vipcard extends BaseItem {

	public TextView vipcard_tv_title;
	public TextView vipcard_tv_price;
	public TextView vipcard_tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_vipcard,
				null);
		view.setTag(new Vipcard(view));
		return view;
	}

	public Vipcard(View view) {
		super();
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		vipcard_tv_title = (TextView) contentview
				.findViewById(R.id.vipcard_tv_title);
		vipcard_tv_price = (TextView) contentview
				.findViewById(R.id.vipcard_tv_price);
		vipcard_tv_time = (TextView) contentview
				.findViewById(R.id.vipcard_tv_time);
	}

	/**
	 * Type 1 puts "+" before the amount and type 2 puts "-"; for example, amount "20" with type 2
	 * reads "-20". Any other type shows the amount unchanged.
	 */
	public void set(MStoreCardLog item, double type) {
		if (type == 1) {
			vipcard_tv_price.setText("+" + item.amount);
		} else if (type == 2) {
			vipcard_tv_price.setText("-" + item.amount);
		} else {
			vipcard_tv_price.setText(item.amount);
		}
		vipcard_tv_title.setText(item.item);
		vipcard_tv_time.setText(item.createTime);
	}

	/**
	 * The one-argument form uses type 1, so the amount is shown with a plus sign.
	 */
	public void set(MStoreCardLog item) {
		set(item, 1);
	}

}
