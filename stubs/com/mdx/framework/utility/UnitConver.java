// Stand-in for the UI framework com.mdx.framework (not served by any registry): unit conversions.
package com.mdx.framework.utility;

import java.util.Locale;

public class UnitConver {
	/** Byte count as text, e.g. 0 -> "0B", 1536 -> "1.50KB", 3145728 -> "3.00MB". */
	public static String getBytesSize(long size) {
		if (size < 1024) return size + "B";
		String[] units = {"KB", "MB", "GB", "TB"};
		double s = size;
		int i = -1;
		while (s >= 1024 && i < units.length - 1) {
			s /= 1024;
			i++;
		}
		return String.format(Locale.ENGLISH, "%.2f%s", s, units[i]);
	}
}
