// Stand-in for the UI framework com.mdx.framework (not served by any registry): told each time the
// wheel's current item changes, also while the wheel is being turned.
package com.mdx.framework.widget.spinnerwheel;

public interface OnWheelChangedListener {
	void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
