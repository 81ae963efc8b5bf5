// Stand-in for the SmartRefreshLayout library (not served by any registry): the text footer shown
// below the content while pulling up.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
	public ClassicsFooter(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		setPadding(0, pad, 0, pad);
		setText("上拉加载更多");
	}
}
