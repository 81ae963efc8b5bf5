/*
 * Shows one specification group inside a DiaWmGuiGe dialog: the group's title plus a grid of its
 * options, filled by AdaWmGvSon. The row index i ties the grid to the dialog's current-selection
 * list. Tapping an option records it in the dialog and refreshes the grid so the checked state is
 * redrawn.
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
import com.app.taoxin.ada.AdaWmGvSon;
import com.app.taoxin.dialog.DiaWmGuiGe;
import com.app.taoxin.view.MyGridViews;
import com.daltetia.common.proto.MScSn;

public class WmGuige extends BaseItem {
	public TextView tv_guige;
	public MyGridViews mgv_guige;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_wm_guige, null);
		view.setTag(new WmGuige(view));
		return view;
	}

	public WmGuige(View view) {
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
		tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
		mgv_guige = (MyGridViews) contentview.findViewById(R.id.mgv_guige);
	}

	public void set(final MScSn sn, final int i, final DiaWmGuiGe ge) {
		tv_guige.setText(sn.title);
		final AdaWmGvSon son = new AdaWmGvSon(context, i, sn.sons, ge);
		// ge.mCurSelected must have an entry at index i, or get throws; that entry sets the
		// adapter's initial checked option.
		son.setChecked(ge.mCurSelected.get(i));
		mgv_guige.setAdapter(son);
		mgv_guige.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes straight into sn.sons, the same list the adapter was built
				// from. The selection is updated before notifyDataSetChanged so that the redraw
				// sees the new choice.
				ge.updateCurSelected(i, sn.sons.get(position));
				son.notifyDataSetChanged();
			}
		});

	}

}
