/*
 * Shows an MMiniGoodsList response as two-goods rows in an AdaFxVipDetail adapter and feeds the
 * response's act to a header view given at construction. On the first page the act goes to
 * whichever of FxZhuanti or FxVip is the header's tag; on every page act.title is broadcast to
 * FrgFxZhuantiDetail.
 */
package com.app.taoxin.dataformat;

import android.content.Context;
import android.view.View;

import com.app.taoxin.ada.AdaFxVipDetail;
import com.app.taoxin.item.FxVip;
import com.app.taoxin.item.FxZhuanti;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfFxVipDetail implements DataFormat {
	int size = 1;
	/**
	 * Header view whose tag must be an FxZhuanti or FxVip for the act to be shown; any other tag
	 * is ignored.
	 */
	View view_top;

	public DfFxVipDetail(View view_top) {
		this.view_top = view_top;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		// A curpage of 0 or 1 counts as the first page, so the header is refreshed once per list
		// and not on later pages.
		if (curpage <= 1) {
			if (view_top.getTag() instanceof FxZhuanti) {
				((FxZhuanti) view_top.getTag()).set(((MMiniGoodsList) son.getBuild()).act);
			} else if (view_top.getTag() instanceof FxVip) {
				((FxVip) view_top.getTag()).set(((MMiniGoodsList) son.getBuild()).act);
			}
		}
		// size counts goods, not rows: 10 goods form 5 rows and still make hasNext true.
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		// Sends code 1 with the act's title to the handler named FrgFxZhuantiDetail on every page,
		// not only the first.
		Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1, ((MMiniGoodsList) son.getBuild()).act.title);
		List<Model2SHangPin> models = new ArrayList<>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes start a row; 3 goods give rows (0,1) and (2), the last with its second
			// slot unset.
			if (i % 2 == 0) {
				Model2SHangPin huodong = new Model2SHangPin();
				huodong.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > (i + 1)) {
					huodong.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get((i + 1)));
				}
				models.add(huodong);
			}
		}
		return new AdaFxVipDetail(context, models);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}
