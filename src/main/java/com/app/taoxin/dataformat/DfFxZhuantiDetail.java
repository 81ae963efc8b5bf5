/*
 * Pairs the goods of each reply into Model2SHangPin rows for AdaFxZhuantiDetail. On the first page
 * it also writes the activity into the FxZhuanti held as the header view's tag, and sends the
 * activity title to FrgFxZhuantiDetail as message 1. The getAdapter override then replaces the
 * paging size so that it comes from the goods list.
 */
package com.app.taoxin.dataformat;

import android.content.Context;
import android.view.View;

import com.app.taoxin.ada.AdaFxZhuantiDetail;
import com.app.taoxin.item.FxZhuanti;
import com.app.taoxin.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a topic (MActGoodsList or MCateGoodsList reply), two per row. On the first page the
 * reply's activity, when there is one, fills the FxZhuanti header and gives the screen its title.
 */
public class DfFxZhuantiDetail extends DfBase {
	/**
	 * The header view given by the screen. Its tag must already hold an FxZhuanti before a first
	 * page arrives with an activity.
	 */
	View view_top;

	public DfFxZhuantiDetail(View view_top) {
		this.view_top = view_top;
	}

	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		MMiniGoodsList goods = (MMiniGoodsList) build;
		if (page <= 1 && goods.act != null) {
			((FxZhuanti) view_top.getTag()).set(goods.act);
			Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1, goods.act.title);
		}
		List<Model2SHangPin> models = new ArrayList<>();
		// Steps two goods at a time. For example, 5 goods give the rows (0,1), (2,3) and (4); the
		// last row has no second item.
		for (int i = 0; i < goods.list.size(); i += 2) {
			Model2SHangPin pin = new Model2SHangPin();
			pin.setmMMiniGoods1(goods.list.get(i));
			if (i + 1 < goods.list.size()) pin.setmMMiniGoods2(goods.list.get(i + 1));
			models.add(pin);
		}
		return new AdaFxZhuantiDetail(context, models);
	}

	/** Paging counts goods, not rows: 10 goods in 5 rows still ask for the next page. */
	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MAdapter<?> ada = super.getAdapter(context, son, page);
		// Set only when the base returned an adapter, and read from the same reply the rows were
		// built from.
		if (ada != null) size = ((MMiniGoodsList) son.getBuild()).list.size();
		return ada;
	}
}
