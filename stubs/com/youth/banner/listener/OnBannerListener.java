// Stand-in for the Banner library (not served by any registry): hears a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
	/** position is the 0-based index of the tapped image. */
	void OnBannerClick(int position);
}
