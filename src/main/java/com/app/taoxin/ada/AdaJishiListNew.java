/*
 * Binds MSecondMall entries to rows built by JishiListNew and gives the holder both the entry and
 * this adapter. Tapping a row opens FrgLcJishiDetail inside TitleAct, passing the entry's id under
 * the key "id".
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.frg.FrgLcJishiDetail;
import com.app.taoxin.item.JishiListNew;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.lcwh.proto.MSecondMall;

import java.util.List;

public class AdaJishiListNew extends MAdapter<MSecondMall> {

	public AdaJishiListNew(Context context, List<MSecondMall> list) {
		super(context, list);
	}

	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		final MSecondMall item = get(position);
		convertView = convertView != null ? convertView : JishiListNew.getView(getContext(), parent);
		JishiListNew holder = (JishiListNew) convertView.getTag();
		holder.set(item, this);
		// The listener is replaced on every bind, so a recycled row always opens the entry that
		// currently occupies its position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgLcJishiDetail.class, TitleAct.class, "id", item.id);
			}
		});
		return convertView;
	}

}
