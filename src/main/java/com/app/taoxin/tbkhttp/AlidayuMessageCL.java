/*
 * Signs and sends one TOP call. getApiInfo collects the system and method parameters in a TreeMap,
 * so they come out in key order. It builds the MD5 signature and the form body in the same pass,
 * then POSTs the body. It reads the whole reply as UTF-8 text.
 */
package com.app.taoxin.tbkhttp;

import com.mdx.framework.config.BaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Calls the Taobao open platform (TOP): the method's parameters plus the system ones are signed
 * with MD5 (app secret + sorted key/value pairs + app secret, upper-case hex) and POSTed to the
 * gateway named by the "top.gateway" setting (a System property of that key wins). Returns the
 * JSON reply text.
 */
public class AlidayuMessageCL {
	// Placeholders: the real key pair is issued to the app owner and never kept in the source.
	private static final String APP_KEY = "YOUR_APP_KEY";
	private static final String APP_SECRET = "YOUR_APP_SECRET";
	/** Session of the authorised Taobao user, needed by the publisher methods. */
	public static String sessionKey = "";

	/** params holds "name>value" entries. */
	public static String getApiInfo(String method, List<String> params) throws IOException {
		// The TreeMap keeps keys in ascending order, which the signature needs. A method parameter
		// with the same name as a system one replaces it.
		Map<String, String> map = new TreeMap<String, String>();
		map.put("method", method);
		map.put("app_key", APP_KEY);
		// The timestamp uses the device's default time zone.
		map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		map.put("format", "json");
		map.put("v", "2.0");
		map.put("sign_method", "md5");
		// The session is sent only when it is set, and it is signed like any other key.
		if (sessionKey != null && sessionKey.length() > 0) map.put("session", sessionKey);
		if (params != null) {
			for (String p : params) {
				int i = p.indexOf('>');
				// Each entry is split at the first '>': "q>a>b" gives q = "a>b". Entries with no
				// '>', or starting with '>', are skipped.
				if (i > 0) map.put(p.substring(0, i), p.substring(i + 1));
			}
		}
		StringBuilder sign = new StringBuilder(APP_SECRET);
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : map.entrySet()) {
			// The signature uses the raw keys and values; the body uses their URL-encoded form.
			// Example: {a=1, b=2} signs SECRET + "a1b2" + SECRET.
			sign.append(e.getKey()).append(e.getValue());
			body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
		}
		sign.append(APP_SECRET);
		// sign is added to the body last and is not part of the signed text.
		body.append("sign=").append(md5(sign.toString()));

		HttpURLConnection conn = (HttpURLConnection) new URL(BaseConfig.get("top.gateway", "")).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(15000);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
		OutputStream out = conn.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		// For codes of 400 and above, the error stream is read instead, so the JSON error reply
		// comes back as text rather than as a thrown IOException.
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		if (in != null) {
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
			in.close();
		}
		conn.disconnect();
		return buf.toString("UTF-8");
	}

	private static String md5(String s) throws IOException {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8")))
				sb.append(String.format("%02X", b & 0xff));
			return sb.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			// The checked exception is wrapped so callers only handle IOException.
			throw new IOException(e);
		}
	}
}
