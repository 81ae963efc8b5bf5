/*
 * Callback that a BridgeHandler uses to return its answer, as a string, to the page.
 */
package com.app.taoxin.jsbridge;

/** Sends a handler's answer back to the calling page. */
public interface CallBackFunction {
	void onCallBack(String data);
}
