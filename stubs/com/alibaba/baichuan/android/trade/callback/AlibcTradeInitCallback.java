// Stand-in for the e-commerce trade SDK (not served by any registry): answer of its initialisation.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
	void onSuccess();

	void onFailure(int code, String msg);
}
