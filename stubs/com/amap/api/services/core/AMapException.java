// Stand-in for the AMap search SDK (not served by any registry): the answer code of a search that
// succeeded, as the stand-in searches hand it to their listeners.
package com.amap.api.services.core;

/**
 * Holds only the success code, and unlike the SDK's AMapException, which searches throw as an
 * exception, this class cannot be thrown.
 */
public class AMapException {
	public static final int CODE_AMAP_SUCCESS = 1000;
}
