// Stand-in for the chat SDK (not served by any registry): result callback of asynchronous IM calls.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
	void onSuccess(Object... result);

	void onError(int code, String info);

	void onProgress(int progress);
}
