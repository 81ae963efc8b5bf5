// Stand-in for the e-commerce trade SDK (not served by any registry): the detail page of an item.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
	private final String itemId;

	public AlibcDetailPage(String itemId) {
		this.itemId = itemId;
	}

	@Override
	public String describe() {
		return "item " + itemId;
	}
}
