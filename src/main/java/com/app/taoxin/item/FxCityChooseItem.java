/*
 * A city-list row holder for one letter group. It shows the letter and fills a grid with one child
 * cell per city in the group. It also keeps the whole sorted list so getPositionForSection() can
 * find where a letter's group starts.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.list.SortModel;
import com.app.taoxin.view.FixGridLayout;
import com.daltetia.fx.proto.MCity;

import java.util.List;

public class FxCityChooseItem extends BaseItem {
	public TextView mTextView_zimu;
	public FixGridLayout mFixGridLayout;
	/**
	 * The whole sorted list from the latest set() call. getPositionForSection() searches it, so
	 * set() must run first.
	 */
	public List<SortModel> list;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item, null);
		FxCityChooseItem holder = new FxCityChooseItem(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	public FxCityChooseItem(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	public void set(SortModel item, List<SortModel> list, int position) {
		this.list = list;
		mTextView_zimu.setText(item.getSortLetters());
		// Clearing first stops cells from an earlier set() call from piling up next to the new
		// ones.
		mFixGridLayout.removeAllViews();
		for (int i = 0; i < item.getmMCitys().size(); i++) {
			View view = FxCityChooseItemcenterSon.getView(context, null);
			mFixGridLayout.addView(view);
			FxCityChooseItemcenterSon holder = (FxCityChooseItemcenterSon) view
					.getTag();
			// Each cell's own holder sets its text and handles its taps.
			holder.set((MCity) item.getmMCitys().get(i));
		}
	}

	// 返回首字母等于section的第一项位置，没有则返回-1
	public int getPositionForSection(int section) {
		// A linear scan that compares each upper-cased first letter with the section char. For
		// example, section 'B' (66) matches the sort letter "b" and returns its index.
		for (int i = 0; i < list.size(); i++) {
			String sortStr = list.get(i).getSortLetters().toUpperCase();
			char firstChar = sortStr.charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

}
