// Stand-in for the AMap search SDK (not served by any registry): answer to an address-to-position
// lookup, which the app never starts.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
