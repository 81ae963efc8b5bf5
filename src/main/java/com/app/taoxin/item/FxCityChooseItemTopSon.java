/*
 * A single city cell used in the top blocks of the city picker. set() stores the city and shows
 * its name, with one background for type 0 and another shared by types 1 and 2. A tap saves that
 * city as the current area and sends it to the city-chooser and main screens.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.ModelCity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;

public class FxCityChooseItemTopSon extends BaseItem {
	public TextView mTextView_zimu;
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top_son, null);
		FxCityChooseItemTopSon holder = new FxCityChooseItemTopSon(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxCityChooseItemTopSon(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		// The listener reads the item field at tap time, so it acts on whatever set() stored last.
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The area code is written to F before the broadcast, so receivers can read the
				// new code.
				F.areaCode = item.getCode();
				F.saveCity(item.getText());
				// Sends message 1 with the ModelCity to FrgFxChooseCity and FrgFxMain.
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain", 1, item);
			}
		});
	}

	public ModelCity item;

	@SuppressLint("NewApi")
	public void set(ModelCity item, int type) {
		this.item = item;

		// Type 0 gets the orange highlight and types 1 and 2 share the grey. Any other type leaves
		// the text and colour unchanged.
		if (type == 0) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#f85515"));// 设置背景色
		} else if (type == 1) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));// 设置背景色
		} else if (type == 2) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));// 设置背景色
		}
 
	}
}
