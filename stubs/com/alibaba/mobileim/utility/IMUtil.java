// Stand-in for the chat SDK (not served by any registry): formats message times for lists.
package com.alibaba.mobileim.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class IMUtil {
	/** "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd" (both times in ms). */
	public static String getFormatTime(long time, long now) {
		Calendar t = Calendar.getInstance(), n = Calendar.getInstance();
		t.setTimeInMillis(time);
		n.setTimeInMillis(now);
		String pattern = "yyyy-MM-dd";
		if (t.get(Calendar.YEAR) == n.get(Calendar.YEAR)) {
			int days = n.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR);
			if (days == 1) {
				return "昨天";
			}
			pattern = days == 0 ? "HH:mm" : "MM-dd";
		}
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(t.getTime());
	}
}
