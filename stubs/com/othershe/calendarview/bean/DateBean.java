// Stand-in for the CalendarView library (not served by any registry): one day cell of a month page.
package com.othershe.calendarview.bean;

public class DateBean {
	private final int[] solar;
	private final int type;

	public DateBean(int[] solar, int type) {
		this.solar = solar;
		this.type = type;
	}

	/** {year, month (1-12), day}. */
	public int[] getSolar() {
		return solar;
	}

	/** 0 = a day of the month before, 1 = of the page's month, 2 = of the month after. */
	public int getType() {
		return type;
	}
}
