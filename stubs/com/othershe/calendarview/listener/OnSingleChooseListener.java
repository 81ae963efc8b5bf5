// Stand-in for the CalendarView library (not served by any registry): hears a day being chosen.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
	void onSingleChoose(View view, DateBean date);
}
