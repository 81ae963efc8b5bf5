/*
 * Turns MFocus banner records into clickable image views. Each view is the inflated item_banner
 * root used as an MImageView, and it shows the record's img. A click opens a screen chosen by the
 * record's type and passes the record's value under the url or mid key.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFxZhuantiDetail;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

public class AdaQgBanner extends MAdapter<MFocus> {
	public AdaQgBanner(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			// A null parent means the root gets no layout params from the banner container; the
			// cast below needs the layout root itself to be an MImageView.
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_banner, null);
		}
		MImageView miv = (MImageView) view;
		MFocus focus = get(position);
		miv.setObj(focus.img);
		// Each call sets a new listener, replacing the one left from the view's earlier position.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The record is fetched again at click time, so type and value come from the list
				// as it is then; types outside 1 to 6 do nothing.
				switch (get(position).type) {
				case 1:
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url", get(position).value, "title",
							"详情");
					break;
				case 2:
					// Type 2 puts BaseConfig.getUri() in front of the value, while type 1 uses the
					// value as given.
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url",
							BaseConfig.getUri() + get(position).value, "title",
							"详情");
					break;
				case 3:
					Helper.startActivity(getContext(), FrgGoodsDetail.class,
							ClTitleAct.class, "mid", get(position).value);
					break;
				case 4:
					Helper.startActivity(getContext(), FrgStoreDetail.class,
							ClTitleAct.class, "mid", get(position).value);
					break;
				case 5:
					// Types 5 and 6 open the same screen and differ only in the type extra they
					// pass.
					Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
							TitleAct.class, "mid", get(position).value, "type",
							5);
					break;
				case 6:
					Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
							TitleAct.class, "mid", get(position).value, "type",
							6);
					break;
				}
			}
		});
		return view;
	}
}
