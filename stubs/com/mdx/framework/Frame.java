// Stand-in for the UI framework com.mdx.framework (not served by any registry): the framework's
// global state, the application context and the registry of live screens.
package com.mdx.framework;

import android.content.Context;

import com.mdx.framework.utility.handle.MHandler;

import java.util.ArrayList;
import java.util.List;

public class Frame {
	public static Context CONTEXT;
	public static final Handles HANDLES = new Handles();
	public static OnInitFrame onInitFrame;

	public static void init(Context context) {
		CONTEXT = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public interface OnInitFrame {
		void onParamsGeted();
	}

	/** Live screens; every screen owns one MHandler and is found by its id or HId. */
	public static class Handles {
		private final List<MHandler> list = new ArrayList<MHandler>();

		public synchronized void add(MHandler handler) {
			if (!list.contains(handler)) list.add(handler);
		}

		public synchronized void remove(MHandler handler) {
			list.remove(handler);
		}

		public synchronized List<MHandler> get(String id) {
			List<MHandler> r = new ArrayList<MHandler>();
			for (MHandler h : list) {
				if (id != null && (id.equals(h.getId()) || id.equals(h.getHId()))) r.add(h);
			}
			return r;
		}

		/** names: one id or a comma separated list. */
		public void sentAll(String names, int what, Object obj) {
			if (names == null) return;
			for (String n : names.split(",")) {
				for (MHandler h : get(n.trim())) h.sent(what, obj);
			}
		}

		public void close(String id) {
			for (MHandler h : get(id)) h.close();
		}

		public void closeAll() {
			List<MHandler> all;
			synchronized (this) {
				all = new ArrayList<MHandler>(list);
			}
			for (MHandler h : all) h.close();
		}
	}
}
