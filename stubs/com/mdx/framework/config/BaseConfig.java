// Stand-in for the UI framework com.mdx.framework (not served by any registry): the app's settings,
// read from app-settings.properties shipped with the app; a System property of the same key wins.
package com.mdx.framework.config;

import com.mdx.framework.Frame;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

public class BaseConfig {
	private static Properties props;

	public static synchronized String get(String key, String def) {
		String v = System.getProperty(key);
		if (v != null) return v;
		if (props == null) {
			props = new Properties();
			try {
				InputStream in = BaseConfig.class.getClassLoader().getResourceAsStream("app-settings.properties");
				if (in != null) {
					props.load(new java.io.InputStreamReader(in, "UTF-8"));
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return props.getProperty(key, def);
	}

	/** Base uri of the backend, e.g. http://127.0.0.1:8080/api */
	public static String getUri() {
		return get("base.uri", "");
	}

	public static String getAppid() {
		return get("appid", "");
	}

	/** Folder for temporary files (ends with a separator), under the app's cache dir unless set. */
	public static String getTempPath() {
		String p = get("temp.path", null);
		File dir = p != null && p.length() > 0 ? new File(p) : new File(Frame.CONTEXT.getCacheDir(), "temp");
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
