/*
 * A row holder for a category list that shows the category title with a triangle icon on the
 * right, chosen by whether the row is selected.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MCategory;

public class FxFenleiOne extends BaseItem {
	public TextView mTextView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_fenlei_one, null);
		FxFenleiOne holder = new FxFenleiOne(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxFenleiOne(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(MCategory item, boolean ischeck) {
		mTextView.setText(item.title);
		// The drawable goes in the right slot, the third argument, and the other sides stay empty.
		// Selected rows get bt_sanjiao_h and others get bt_sanjiao_n.
		if (ischeck) {
			mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.bt_sanjiao_h, 0);
		} else {
			mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.bt_sanjiao_n, 0);
		}
	}
}
