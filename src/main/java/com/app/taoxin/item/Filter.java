/*
 * Draws one filter group: a title and a grid of options. A tap changes the selection state kept in
 * static fields of FrgStoreFenleiSort, then tells the grid's adapter to rebind, so cells redraw
 * from that state. The title is checked by substring in a fixed order. A title that matches none
 * of the three groups changes nothing, but the grid still refreshes.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFilterGvSon;
import com.app.taoxin.frg.FrgStoreFenleiSort;
import com.app.taoxin.model.MFilterList;
import com.app.taoxin.view.MyGridViews;

public class Filter extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_filter,
				null);
		view.setTag(new Filter(view));
		return view;
	}

	public TextView tv_title;
	public MyGridViews mgv_filter;

	public Filter(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		mgv_filter = (MyGridViews) contentview.findViewById(R.id.mgv_filter);
	}

	public void set(final MFilterList list) {
		tv_title.setText(list.getGroup());
		mgv_filter.setAdapter(new AdaFilterGvSon(context, list
				.getList()));
		// Single choice for delivery and discount groups, multiple choice for services
		mgv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping the selected option again clears it: tap A gives PeiSong = A, tap A
				// again gives null, and tap B then replaces A with B. A null static value never
				// equals an option, so the first tap always selects.
				if (list.getGroup().contains("配送")) {
					if (list.getList().get(position)
							.equals(FrgStoreFenleiSort.PeiSong)) {
						FrgStoreFenleiSort.PeiSong = null;
					} else {
						FrgStoreFenleiSort.PeiSong = list.getList().get(
								position);
					}
				}else if(list.getGroup().contains("优惠")){
					if (list.getList().get(position)
							.equals(FrgStoreFenleiSort.YouHui)) {
						FrgStoreFenleiSort.YouHui = null;
					} else {
						FrgStoreFenleiSort.YouHui = list.getList().get(
								position);
					}
				}else if(list.getGroup().contains("服务")){
					// Toggles membership, so several service options can be on at once and a
					// second tap removes one.
					if(FrgStoreFenleiSort.FuWu.contains(list.getList().get(
							position))){
						FrgStoreFenleiSort.FuWu.remove(list.getList().get(
								position));
					}
					else{
						FrgStoreFenleiSort.FuWu.add(list.getList().get(
								position));
					}
				}
				// notifyDataSetChanged makes the grid rebind its cells, so the highlight follows
				// the state just changed.
				final AdaFilterGvSon adapter = (AdaFilterGvSon) parent.getAdapter();
				adapter.notifyDataSetChanged();
			}
		});
	}

}
