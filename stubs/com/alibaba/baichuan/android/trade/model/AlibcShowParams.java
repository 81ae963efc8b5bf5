// Stand-in for the e-commerce trade SDK (not served by any registry): how a trade page would be shown.
// This build opens no trade pages, so the choices are not kept.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
	public AlibcShowParams(OpenType openType, boolean needPush) {
	}

	public void setClientType(String clientType) {
	}
}
