// Stand-in for the UI framework com.mdx.framework (not served by any registry): the paged list as
// used by the reply screens (same paging as MPageListView).
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MNPageListView extends MPageListView {
	public MNPageListView(Context context) {
		super(context);
	}

	public MNPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
