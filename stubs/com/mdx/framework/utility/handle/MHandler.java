// Stand-in for the UI framework com.mdx.framework (not served by any registry): a screen's message
// handler, reached through Frame.HANDLES by the screen's id (its class's simple name unless setId
// gives another) or its unique HId; messages run on the main thread.
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MHandler extends Handler {
	public interface Receiver {
		void disposeMsg(int what, Object obj);

		void close();
	}

	private static final java.util.concurrent.atomic.AtomicLong SEQ = new java.util.concurrent.atomic.AtomicLong();
	private final String hid = "H" + SEQ.incrementAndGet();
	private String id;
	private final Receiver receiver;

	public MHandler(Receiver receiver) {
		super(Looper.getMainLooper());
		this.receiver = receiver;
		this.id = receiver.getClass().getSimpleName();
	}

	public String getId() {
		return id;
	}

	/** Unique id of this screen instance; Frame.HANDLES finds the screen by it too. */
	public String getHId() {
		return hid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void sent(int what, Object obj) {
		sendMessage(obtainMessage(what, obj));
	}

	public void close() {
		post(new Runnable() {
			public void run() {
				receiver.close();
			}
		});
	}

	@Override
	public void handleMessage(Message msg) {
		receiver.disposeMsg(msg.what, msg.obj);
	}
}
