// Stand-in for the UI widget library com.framewidget (not served by any registry): which fields
// DatePickDialog offers.
package com.framewidget.codbking.widget.bean;

public enum DateType {
	/** year, month and day */
	TYPE_YMD
}
