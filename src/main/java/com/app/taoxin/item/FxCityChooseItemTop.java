/*
 * A header row holder for the top of the city picker. Depending on type, it labels the block as
 * located, frequent or hot cities and fills the grid with city cells. Types 0 and 1 show only the
 * first city; type 2 shows one cell per city. Any other type empties the grid and leaves the label
 * as it was.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.FixGridLayout;
import com.app.taoxin.view.ModelCity;

import java.util.List;

public class FxCityChooseItemTop extends BaseItem {
	public TextView mTextView_zimu;
	public FixGridLayout mFixGridLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top, null);
		FxCityChooseItemTop holder = new FxCityChooseItemTop(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxCityChooseItemTop(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	public void set(List<ModelCity> item, int type) {
		// The grid is cleared first so repeated set() calls don't stack up cells.
		mFixGridLayout.removeAllViews();
		if (type == 0) {
			mTextView_zimu.setText("定位城市");
			View view = FxCityChooseItemTopSon.getView(context, null);
			mFixGridLayout.addView(view);
			FxCityChooseItemTopSon holder = (FxCityChooseItemTopSon) view
					.getTag();
			// This reads index 0, so the list must hold at least one city for types 0 and 1.
			holder.set(item.get(0), type);
		} else if (type == 1) {
			mTextView_zimu.setText("常用城市");
			View view = FxCityChooseItemTopSon.getView(context, null);
			mFixGridLayout.addView(view);
			FxCityChooseItemTopSon holder = (FxCityChooseItemTopSon) view
					.getTag();
			holder.set(item.get(0), type);
		} else if (type == 2) {
			mTextView_zimu.setText("热门城市");
			// One cell per entry; an empty list leaves only the label.
			for (int i = 0; i < item.size(); i++) {
				View view = FxCityChooseItemTopSon.getView(context, null);
				mFixGridLayout.addView(view);
				FxCityChooseItemTopSon holder = (FxCityChooseItemTopSon) view
						.getTag();
				// The type is passed on so that each cell chooses its background from it.
				holder.set(item.get(i), type);
			}
		}

	}

}
