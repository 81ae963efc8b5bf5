/*
 * WebView that exposes one JavaScript object, AndroidBridge. Its callHandler moves each call onto
 * the UI thread and looks up the handler registered under the given name. It then passes the
 * handler a callback that writes the answer back into the page through a javascript: url.
 */
package com.app.taoxin.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose pages call registered handlers by name:
 * AndroidBridge.callHandler(name, data, callbackId). A handler's answer comes back as
 * window.onBridgeResponse(callbackId, answer).
 */
public class BridgeWebView extends WebView {
	private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();

	public BridgeWebView(Context context) {
		this(context, null);
	}

	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addJavascriptInterface(new Bridge(), "AndroidBridge");
	}

	public void registerHandler(String name, BridgeHandler handler) {
		// Registering a second handler under the same name replaces the first one.
		handlers.put(name, handler);
	}

	private class Bridge {
		@JavascriptInterface
		public void callHandler(final String name, final String data, final String callbackId) {
			// JavaScript interface methods run on a background thread. post moves the lookup and
			// the handler onto the UI thread, where WebView calls are allowed.
			post(new Runnable() {
				@Override
				public void run() {
					BridgeHandler h = handlers.get(name);
					// A call to an unknown name is dropped, and the page gets no answer.
					if (h == null) return;
					h.handler(data, new CallBackFunction() {
						@Override
						public void onCallBack(String answer) {
							// When there is no callbackId, the answer is discarded. quote turns
							// the id and the answer into JavaScript string literals, so quotes
							// inside them stay part of the string.
							if (callbackId != null)
								loadUrl("javascript:window.onBridgeResponse&&window.onBridgeResponse("
										+ JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")");
						}
					});
				}
			});
		}
	}
}
