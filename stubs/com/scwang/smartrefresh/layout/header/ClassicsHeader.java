// Stand-in for the SmartRefreshLayout library (not served by any registry): the text header shown
// above the content while pulling down.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
	public ClassicsHeader(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
		setPadding(0, pad, 0, pad);
		setText("下拉可以刷新");
	}
}
