/*
 * Shows MScSnSon options in WmGvSon rows. It marks as checked the option equal to the dialog's
 * current choice for group pos.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.dialog.DiaWmGuiGe;
import com.app.taoxin.item.WmGvSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScSnSon;

import java.util.List;

public class AdaWmGvSon extends MAdapter<MScSnSon> {
	/**
	 * Index into diaWmGuiGe.mCurSelected whose entry decides which row appears checked.
	 */
	int pos;
	DiaWmGuiGe diaWmGuiGe;
	MScSnSon mSnSon;
	public AdaWmGvSon(Context context, int pos, List<MScSnSon> list,DiaWmGuiGe diaWmGuiGe) {
		super(context, list);
		this.pos = pos;
		this.diaWmGuiGe = diaWmGuiGe;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MScSnSon item = get(position);
		if (convertView == null)
			convertView = WmGvSon.getView(getContext(), parent);
		WmGvSon holder = (WmGvSon) convertView.getTag();
		holder.set(item);
		// The checked state is recomputed on each bind by comparing the option with the dialog's
		// entry at pos, so a recycled row never keeps a stale check.
		holder.setChecked(item.equals(diaWmGuiGe.mCurSelected.get(pos)));
		return convertView;
	}
	public void setChecked(MScSnSon mScSnSon){
		this.mSnSon = mScSnSon;
	}

}
