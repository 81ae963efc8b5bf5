// Stand-in for the UI framework com.mdx.framework (not served by any registry): installed-app info
// and package installation.
package com.mdx.framework.utility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class AppManager {
	public static PackageInfo getApp(Context context, String packageName) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName, 0);
	}

	/** Opens the system installer for the apk at path. */
	public static void install(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
