/*
 * Pairs the goods of an MMiniGoodsList response into Model2SHangPin rows, two goods per row, for
 * an AdaFxMainFenlei adapter.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxMainFenlei;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfFxMainFenlei implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		// Paging is judged on the goods count, not the row count: 10 goods form 5 rows but still
		// report another page.
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2SHangPin> models = new ArrayList<>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// An odd count leaves the last row half filled; for 3 goods, index 0 pairs with 1 and
			// index 2 stands alone.
			if (i % 2 == 0) {
				Model2SHangPin huodong = new Model2SHangPin();
				huodong.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > (i + 1)) {
					huodong.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get((i + 1)));
				}
				models.add(huodong);
			}
		}
		return new AdaFxMainFenlei(context, models);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}
