// Stand-in for the UI widget library com.framewidget (not served by any registry): told the date
// picked in DatePickDialog.
package com.framewidget.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
	void onSure(Date date);
}
