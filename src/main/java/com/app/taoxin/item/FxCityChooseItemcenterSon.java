/*
 * A single city cell in the letter-grouped part of the city picker. It shows an MCity's name. A
 * tap stores the city's code and name as the current city and broadcasts a ModelCity built from
 * them.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.ModelCity;
import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MCity;

public class FxCityChooseItemcenterSon extends BaseItem {
	public TextView mTextView_zimu;
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_itemcenter_son, null);
		FxCityChooseItemcenterSon holder = new FxCityChooseItemcenterSon(
				convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxCityChooseItemcenterSon(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the MCity stored by the latest set() call.
				F.areaCode = item.code;
				F.saveCity(item.name);
				// The MCity is converted to a ModelCity so receivers get the same type that the
				// top cells send.
				ModelCity mcity = new ModelCity(item.code, item.name);
				// Besides the two screens the top cells notify, this also sends message 1 to
				// FrgFxMainShangpingList.
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain,FrgFxMainShangpingList", 1,
						mcity);
			}
		});
	}

	public MCity item;

	@SuppressLint("NewApi")
	public void set(MCity item) {
		this.item = item;

		mTextView_zimu.setText(item.name);

	}
}
