// Stand-in for the UI framework com.mdx.framework (not served by any registry): small helpers of the
// generated request builders and the main-thread handler.
package com.mdx.framework.utility;

import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;

public class Util {
	public static final Handler HANDLER = new Handler(Looper.getMainLooper());

	/** Number as request text: null stays null, whole numbers lose the ".0" (2.0 -> "2", 2.5 -> "2.5"). */
	public static String number2String(Number n) {
		if (n == null) return null;
		if (n instanceof Double || n instanceof Float) {
			return new BigDecimal(n.toString()).stripTrailingZeros().toPlainString();
		}
		return n.toString();
	}
}
