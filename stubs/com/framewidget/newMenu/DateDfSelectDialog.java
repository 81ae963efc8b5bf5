// Stand-in for the UI widget library com.framewidget (not served by any registry): picks a date and
// hour from this year on (ten years ahead) and hands it to OnSelected as "yyyy-MM-dd HH".
package com.framewidget.newMenu;

import android.app.Dialog;
import android.content.Context;

import com.framewidget.F;
import com.framewidget.codbking.widget.DatePickDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDfSelectDialog extends DatePickDialog {
	public interface OnSelected {
		void onSelected(Dialog dialog, String date);
	}

	private static final String FORMAT = "yyyy-MM-dd HH";
	private final String start;
	private OnSelected onSelected;

	/** start: the date ("yyyy-MM-dd HH") shown first; null for now. */
	public DateDfSelectDialog(Context context, String start) {
		super(context, true);
		this.start = start;
		clear();
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}

	/** Back to the first date. */
	public void clear() {
		Date d = new Date();
		try {
			if (start != null) d = new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(start);
		} catch (ParseException e) {
			// unreadable start: now
		}
		date.setTime(d);
		firstYear = Math.min(date.get(java.util.Calendar.YEAR), java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
		lastYear = firstYear + 10;
	}

	@Override
	protected void sure(Date picked) {
		if (onSelected != null) onSelected.onSelected(this, F.getStringByFormat(picked, FORMAT));
	}
}
