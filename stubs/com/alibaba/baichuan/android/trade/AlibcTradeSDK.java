// Stand-in for the e-commerce trade SDK (not served by any registry): initialisation, which needs no
// server and succeeds, and the affiliate ids.
package com.alibaba.baichuan.android.trade;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;

public class AlibcTradeSDK {
	/** Kept for crediting trades, which never happen in this build. */
	private static AlibcTaokeParams taokeParams;

	public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
		callback.onSuccess();
	}

	public static synchronized void setTaokeParams(AlibcTaokeParams params) {
		taokeParams = params;
	}

	/** Releases the SDK; the affiliate ids are forgotten. */
	public static synchronized void destory() {
		taokeParams = null;
	}
}
