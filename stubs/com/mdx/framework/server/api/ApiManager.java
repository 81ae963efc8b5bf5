// Stand-in for the UI framework com.mdx.framework (not served by any registry): sends remote calls
// to the backend (HTTP POST <base.uri>/<method>, form pairs; reply headers X-Api-Error, X-Api-Msg,
// X-Api-Class, body a Wire message) on EXECUTOR and hands each reply on the main thread to the
// parent's public method named after the call's callback, taking (Son) or (reply, Son).
package com.mdx.framework.server.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ApiManager {
	public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
	private static final List<UpdateOne> QUEUED = new ArrayList<UpdateOne>();
	private static final AtomicInteger PENDING = new AtomicInteger();
	private static final AtomicLong IDS = new AtomicLong();

	/**
	 * Queues the calls; they go out after the caller's current main-thread step (so setters chained
	 * on the returned UpdateOne still apply) or when waitIdle is called. Requests an ApiUpdate's
	 * OnApiInitListener adds go out with the call; their replies come in the reply's sons.
	 */
	public static void Load(Context context, Object parent, UpdateOne... ones) {
		synchronized (QUEUED) {
			for (UpdateOne one : ones) {
				if (one == null) continue;
				one.context = context;
				one.parent = parent;
				one.subs.clear();
				ApiUpdate api = one.api;
				if (api != null && api.getOnApiInitListeners() != null) {
					ApiUpdate[] more = api.getOnApiInitListeners().onApiInitListener(IDS.incrementAndGet(), one);
					if (more != null) for (ApiUpdate a : more) {
						if (a != null && a.getUpdateOne() != null && a.getUpdateOne() != one) one.subs.add(a.getUpdateOne());
					}
				}
				QUEUED.add(one);
				PENDING.incrementAndGet();
			}
		}
		main().post(new Runnable() {
			public void run() {
				flush();
			}
		});
	}

	private static Handler main() {
		return new Handler(Looper.getMainLooper());
	}

	private static void flush() {
		List<UpdateOne> list;
		synchronized (QUEUED) {
			list = new ArrayList<UpdateOne>(QUEUED);
			QUEUED.clear();
		}
		for (final UpdateOne one : list) {
			Context context = one.getContext();
			Object parent = one.getParent();
			if (parent instanceof MFragment && ((MFragment) parent).getActivity() instanceof MActivity) context = ((MFragment) parent).getActivity();
			if (one.showLoading && context instanceof MActivity && (((MActivity) context).LoadingShow || parent instanceof MFragment && ((MFragment) parent).LoadingShow)) {
				((MActivity) context).showLoading();
				one.loading = (MActivity) context;
			}
			EXECUTOR.execute(new Runnable() {
				public void run() {
					final Son son = call(one);
					for (UpdateOne sub : one.subs) son.sons.add(call(sub));
					main().post(new Runnable() {
						public void run() {
							deliver(one, son);
						}
					});
					PENDING.decrementAndGet();
				}
			});
		}
	}

	/**
	 * Sends the queued calls and waits until every reply has been posted to the main thread (a
	 * Robolectric test then idles the main looper to deliver them). False on timeout.
	 */
	public static boolean waitIdle(long timeoutMillis) {
		flush();
		long end = System.currentTimeMillis() + timeoutMillis;
		while (PENDING.get() > 0 && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return PENDING.get() == 0;
	}

	static Son call(UpdateOne one) {
		HttpURLConnection c = null;
		try {
			StringBuilder body = new StringBuilder();
			for (String[] p : one.getPostParams()) {
				if (p == null || p.length < 2 || p[0] == null || p[1] == null) continue;
				if (body.length() > 0) body.append('&');
				body.append(URLEncoder.encode(p[0], "UTF-8")).append('=').append(URLEncoder.encode(p[1], "UTF-8"));
			}
			c = (HttpURLConnection) new URL(BaseConfig.getUri() + "/" + one.getMethodName()).openConnection();
			c.setConnectTimeout(15000);
			c.setReadTimeout(30000);
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = c.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			if (c.getResponseCode() != 200) return new Son(c.getResponseCode(), "HTTP " + c.getResponseCode(), null, one);
			String err = c.getHeaderField("X-Api-Error");
			String msg = c.getHeaderField("X-Api-Msg");
			String cls = c.getHeaderField("X-Api-Class");
			InputStream in = c.getInputStream();
			byte[] bytes = readAll(in);
			in.close();
			Object build = null;
			if (cls != null && cls.length() > 0) {
				build = new Wire().parseFrom(bytes, Class.forName(cls).asSubclass(Message.class));
			}
			return new Son(err == null ? 0 : Integer.parseInt(err.trim()), msg == null ? null : URLDecoder.decode(msg, "UTF-8"), build, one);
		} catch (Throwable e) {
			return new Son(-1, "网络连接失败: " + e, null, one);
		} finally {
			if (c != null) c.disconnect();
		}
	}

	static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		int n;
		while ((n = in.read(b)) > 0) bo.write(b, 0, n);
		return bo.toByteArray();
	}

	/**
	 * Calls parent.<callback>(Son), or parent.<callback>(reply, Son) when a reply of that type came; a
	 * parent without it drops the reply.
	 */
	static void deliver(UpdateOne one, Son son) {
		if (one.loading != null) {
			one.loading.dismissLoading();
			one.loading = null;
		}
		if (son.getError() != 0 && son.getMsg() != null && one.getContext() != null) {
			Helper.toast(son.getMsg(), one.getContext());
		}
		Object parent = one.getParent();
		if (parent == null || parent instanceof Fragment && !((Fragment) parent).isAdded()
				|| parent instanceof Activity && ((Activity) parent).isDestroyed()) return;
		String name = one.getCallback();
		Object build = son.getBuild();
		for (Class<?> k = parent.getClass(); k != null; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				if (!m.getName().equals(name) || !java.lang.reflect.Modifier.isPublic(m.getModifiers())) continue;
				Class<?>[] t = m.getParameterTypes();
				Object[] args;
				if (t.length == 1 && t[0] == Son.class) {
					args = new Object[] {son};
				} else if (t.length == 2 && t[1] == Son.class && t[0].isInstance(build)) {
					args = new Object[] {build, son};
				} else {
					continue;
				}
				try {
					m.setAccessible(true);
					m.invoke(parent, args);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) throw (RuntimeException) cause;
					if (cause instanceof Error) throw (Error) cause;
					throw new RuntimeException(cause);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
				return;
			}
		}
	}
}
