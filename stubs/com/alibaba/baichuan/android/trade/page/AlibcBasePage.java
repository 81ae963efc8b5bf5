// Stand-in for the e-commerce trade SDK (not served by any registry): a trade page to show.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
	/** What the page shows: its address or item id. */
	public abstract String describe();
}
