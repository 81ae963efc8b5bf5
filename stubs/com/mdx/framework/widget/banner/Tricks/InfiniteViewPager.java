// Stand-in for the UI framework com.mdx.framework (not served by any registry): the banner's pager;
// a page whose adapter adds it directly (SliderAdapter) is laid out like any pager page.
package com.mdx.framework.widget.banner.Tricks;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class InfiniteViewPager extends ViewPager {
	public InfiniteViewPager(Context context) {
		super(context);
	}

	public InfiniteViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
