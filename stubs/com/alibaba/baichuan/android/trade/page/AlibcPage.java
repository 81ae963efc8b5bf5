// Stand-in for the e-commerce trade SDK (not served by any registry): a trade page given by address.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage {
	private final String url;

	public AlibcPage(String url) {
		this.url = url;
	}

	@Override
	public String describe() {
		return url;
	}
}
