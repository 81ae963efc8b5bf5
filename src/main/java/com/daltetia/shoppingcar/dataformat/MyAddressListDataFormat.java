/*
 * Only changes status, which is set in the constructor before any adapter is built.
 */
package com.daltetia.shoppingcar.dataformat;

/** The address management list: the same cards as the delivery address list, with status 1. */
public class MyAddressListDataFormat extends DeliveryAddressDataFormat {
	public MyAddressListDataFormat() {
		status = 1;
	}
}
