// Stand-in for the CalendarView library (not served by any registry): hears the month page change.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
	/** date = {year, month (1-12), day}. */
	void onPagerChanged(int[] date);
}
