// Stand-in for the UI framework com.mdx.framework (not served by any registry): a click listener that
// ignores clicks coming within a short time of the last one it passed on.
package com.mdx.framework.utility;

import android.os.SystemClock;
import android.view.View;

public class DelayClickListener implements View.OnClickListener {
	private static final long DELAY = 500;
	private final View.OnClickListener listener;
	private long last = -DELAY;

	public DelayClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		long now = SystemClock.uptimeMillis();
		if (now - last < DELAY) return;
		last = now;
		listener.onClick(v);
	}
}
