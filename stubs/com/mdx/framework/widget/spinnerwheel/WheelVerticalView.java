// Stand-in for the UI framework com.mdx.framework (not served by any registry): the up-and-down
// wheel used in the pickers' layouts.
package com.mdx.framework.widget.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelVerticalView extends AbstractWheel {
	public WheelVerticalView(Context context) {
		super(context, null);
	}

	public WheelVerticalView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
