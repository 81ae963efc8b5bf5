/*
 * Static slot for the host's store-tap listener; it stays null until the host sets it.
 */
package com.daltetia.udowsmap;

/** Hooks of the map module, set by the host app. */
public class F {
	public interface OnStoreClickListener {
		/** A store of the map list was tapped (store id). */
		void OnStoreClick(String id);
	}

	public static OnStoreClickListener OnStoreClick;
}
