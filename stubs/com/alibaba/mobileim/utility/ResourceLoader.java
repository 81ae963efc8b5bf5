// Stand-in for the chat SDK (not served by any registry): finds the host app's resources by name; 0 when
// there is none.
package com.alibaba.mobileim.utility;

import android.content.Context;

import com.alibaba.mobileim.YWChannel;

public class ResourceLoader {
	public static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getIdByName(String type, String name) {
		return YWChannel.getIdByName(type, name);
	}

	public static int getDrawableIdByName(String name) {
		return YWChannel.getIdByName("drawable", name);
	}
}
