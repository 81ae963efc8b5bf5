/*
 * Lists MWeitao entries in LcRetaoList rows and routes a tap by the entry's type. Types 0, 2 and 3
 * open FrgLcDarenxiuDetail with a fixed title, and type 1 opens FrgLcRegouErjiList titled with the
 * entry's name. Each opens inside ClTitleAct and passes the entry's id.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgLcDarenxiuDetail;
import com.app.taoxin.frg.FrgLcRegouErjiList;
import com.app.taoxin.item.LcRetaoList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MWeitao;

import java.util.List;

/*热淘列表的item*/
public class AdaLcRetaoList extends MAdapter<MWeitao> {

	public AdaLcRetaoList(Context context, List<MWeitao> list) {
		super(context, list);
	}


	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MWeitao item = get(position);
		convertView = convertView != null ? convertView : LcRetaoList.getView(getContext(), parent);
		LcRetaoList holder = (LcRetaoList) convertView.getTag();
		holder.set(item);
		// The listener is set on every bind, so a recycled row routes by the entry it now shows.
		convertView.setOnClickListener(v -> {
			// A type outside 0 to 3 matches no case, so the tap does nothing.
			switch (item.type){
				case 0:
					Helper.startActivity(getContext(),FrgLcDarenxiuDetail.class, ClTitleAct.class,"id",item.id,"title","官方详情");
					break;
				case 1:
					Helper.startActivity(getContext(),FrgLcRegouErjiList.class, ClTitleAct.class,"id",item.id,"title",item.name);
					break;
				case 2:
					Helper.startActivity(getContext(),FrgLcDarenxiuDetail.class, ClTitleAct.class,"id",item.id,"title","广播详情");
					break;
				case 3:
					Helper.startActivity(getContext(),FrgLcDarenxiuDetail.class, ClTitleAct.class,"id",item.id,"title","达人秀详情");
					break;
			}
		});
		return convertView;
	}

}
