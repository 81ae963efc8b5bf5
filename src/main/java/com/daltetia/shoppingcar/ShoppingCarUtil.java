/*
 * Copies F's three values once, when this class loads; later changes in F are not seen here.
 */
package com.daltetia.shoppingcar;

/** The Alipay ids the pay screens sign with (the same placeholders as F's). */
public class ShoppingCarUtil {
	public static String partnerId = F.partnerId, sellerId = F.sellerId, rsaPrivate = F.rsaPrivate;
}
