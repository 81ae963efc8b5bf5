/*
 * Lists STopic entries as DazhongbaList rows. Tapping a row opens FrgTieziDetail inside a
 * NoTitleAct and passes the topic id, source, position and category code.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.view.DazhongbaList;

import java.util.List;

public class AdaDazhongbaList extends MAdapter<STopic> {

	/**
	 * Not set in the constructor: it stays null until a caller assigns it, and each bind passes
	 * its value at that moment.
	 */
	public String label;
	public String from;
	public String cateCode;

	public AdaDazhongbaList(Context context, List<STopic> data, String from,String cateCode) {
		super(context, data);
		this.from=from;
		this.cateCode = cateCode;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = DazhongbaList.getView(getContext(), parent);
		}
		((DazhongbaList) convertView.getTag()).set(get(position), from,
				position, label, cateCode);
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Extras are passed as key-value pairs; from and cateCode are read from the fields
				// when the row is tapped, not when it is bound.
				Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class, "mid", get(position).id,"from",AdaDazhongbaList.this.from,"position",position,"cateCode",cateCode);
				
			}
		});		
		return convertView;
	}
}
