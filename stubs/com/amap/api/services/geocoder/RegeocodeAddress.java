// Stand-in for the AMap search SDK (not served by any registry): the address found at a position.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
	private final String formatAddress;

	RegeocodeAddress(String formatAddress) {
		this.formatAddress = formatAddress;
	}

	/** The whole address in one line; empty when none is known. */
	public String getFormatAddress() {
		return formatAddress;
	}
}
