/*
 * Decodes the base64 key into PKCS8 bytes and builds an RSA PrivateKey from them. It then signs
 * the UTF-8 bytes of the content and encodes the signature with NO_WRAP, so the result has no line
 * breaks. Every exception, from a bad key or anything else, is caught and becomes the null result.
 */
package com.daltetia.shoppingcar.data;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/** Signs a pay order string for the Alipay client. */
public class Rsa {
	/**
	 * The SHA1withRSA signature (base64) of content made with the PKCS8 key given in base64, or
	 * null when the key cannot be read (e.g. a placeholder).
	 */
	public static String sign(String content, String privateKey) {
		try {
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initSign(key);
			signature.update(content.getBytes("UTF-8"));
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}
}
