/*
 * Contract for a named native handler; it gives its answer through the CallBackFunction it is
 * handed.
 */
package com.app.taoxin.jsbridge;

/** Native code a page calls by name through BridgeWebView. */
public interface BridgeHandler {
	void handler(String data, CallBackFunction function);
}
