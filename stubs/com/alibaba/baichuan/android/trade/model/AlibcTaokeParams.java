// Stand-in for the e-commerce trade SDK (not served by any registry): the affiliate ids credited with
// trades.
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {
	public final String pid, adzoneId, subPid;

	public AlibcTaokeParams(String pid, String adzoneId, String subPid) {
		this.pid = pid;
		this.adzoneId = adzoneId;
		this.subPid = subPid;
	}
}
