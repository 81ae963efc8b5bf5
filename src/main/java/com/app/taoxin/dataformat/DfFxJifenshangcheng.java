/*
 * Groups the credit goods of an MCreditGoodsList response two per row into Model2ChouJiang objects
 * and hands those rows to an AdaFxJifenshangcheng adapter.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxJifenshangcheng;
import com.app.taoxin.view.Model2ChouJiang;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfFxJifenshangcheng implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		// size counts raw goods, not rows, so a page of 10 goods (5 rows) still makes hasNext
		// true.
		size = ((MCreditGoodsList) son.getBuild()).list.size();
		List<Model2ChouJiang> models = new ArrayList<>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Only even indexes start a row: 5 goods give rows (0,1), (2,3) and (4), with the last
			// row's second slot left unset.
			if (i % 2 == 0) {
				Model2ChouJiang huodong = new Model2ChouJiang();
				huodong.setmMCreditGoods1(((MCreditGoodsList) son.getBuild()).list.get(i));
				// This bounds check keeps an odd-length list from reading past its end.
				if (((MCreditGoodsList) son.getBuild()).list.size() > (i + 1)) {
					huodong.setmMCreditGoods2(((MCreditGoodsList) son.getBuild()).list.get((i + 1)));
				}
				models.add(huodong);
			}
		}
		return new AdaFxJifenshangcheng(context, models);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}
