// Stand-in for the chat SDK (not served by any registry): base of its screens. A screen that asks for it
// times each visit to its page with the Tracker.
package com.alibaba.mobileim.kit.common;

import android.support.v4.app.FragmentActivity;

import com.alibaba.wxlib.track.Tracker;

public class IMBaseActivity extends FragmentActivity {
	private boolean needTBS;
	private String page;

	public void setNeedTBS(boolean needTBS) {
		this.needTBS = needTBS;
	}

	public void createPage(String page) {
		this.page = page;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needTBS && page != null) {
			Tracker.startSession(page);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (needTBS && page != null) {
			Tracker.endSession(page, 0);
		}
	}
}
