// Stand-in for the UI framework com.mdx.framework (not served by any registry): MD5 digests as
// lower-case hex.
package com.mdx.framework.commons.verify;

import java.security.MessageDigest;

public class Md5 {
	public static String md5(String text) {
		try {
			return md5(text.getBytes("UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String md5(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
