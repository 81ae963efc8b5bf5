/*
 * Draws one filter option cell. set() shows the option's name and colours it _A when it is
 * selected in the static state of FrgStoreFenleiSort or of FrgPuhuiStoreFenleiSort, otherwise _E8.
 * Both screens' state are checked together, so an option equal to a selection held by either one
 * is highlighted.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgPuhuiStoreFenleiSort;
import com.app.taoxin.frg.FrgStoreFenleiSort;
import com.app.taoxin.model.MFilter;

public class FilterGvSon extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_filter_gv_son, null);
		view.setTag(new FilterGvSon(view));
		return view;
	}

	public TextView tv_content;

	public FilterGvSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_content = (TextView) contentview.findViewById(R.id.tv_content);
	}

	public void set(MFilter list) {
		tv_content.setText(list.getName());
		// Matching uses MFilter.equals and the collections' contains. Calling equals on the option
		// means a null static selection simply fails to match, while both FuWu collections must be
		// non-null.
		if ((list.equals(FrgStoreFenleiSort.PeiSong))
				|| (list.equals(FrgStoreFenleiSort.YouHui))
				|| (FrgStoreFenleiSort.FuWu.contains(list))
				|| (list.equals(FrgPuhuiStoreFenleiSort.PeiSong))
				|| (list.equals(FrgPuhuiStoreFenleiSort.YouHui))
				|| (FrgPuhuiStoreFenleiSort.FuWu.contains(list))) {
			tv_content.setTextColor(context.getResources().getColor(
					R.color._A));
		} else {
			tv_content.setTextColor(context.getResources().getColor(
					R.color._E8));
		}
	}
}
