// Stand-in for the e-commerce trade SDK (not served by any registry): outcome of a shown trade page.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

public interface AlibcTradeCallback {
	void onTradeSuccess(TradeResult tradeResult);

	void onFailure(int code, String msg);
}
