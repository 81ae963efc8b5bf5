/*
 * A row holder for city search results that shows only the city name. It keeps no reference to the
 * MCity and attaches no click listener.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MCity;

public class FxCitySousuo extends BaseItem {
	private TextView mTextView_name;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_sousuo, null);
		FxCitySousuo holder = new FxCitySousuo(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxCitySousuo(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
	}

	public void set(MCity item) {

		// Only the name is read; nothing from the MCity is stored.
		mTextView_name.setText(item.name);

	}
}
