/*
 * Lists SForumCategory items through the Luntan holder. A tap opens FrgTieZiList in a NoTitleAct,
 * passing "cateCode" and the tapped category's code.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SForumCategory;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.item.Luntan;

import java.util.List;

public class AdaLuntan extends MAdapter<SForumCategory> {

	public AdaLuntan(Context context, List<SForumCategory> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final SForumCategory item = this.get(position);
		if (convertView == null) {
			convertView = Luntan.getView(getContext(), parent);
		}
		Luntan temp = (Luntan) convertView.getTag();
		temp.set(item);
		// The listener captures the item bound now; rebinding a recycled row swaps in a listener
		// for its new category.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgTieZiList.class, NoTitleAct.class,"cateCode",item.code);
			}
		});
		return convertView;
	}
}
