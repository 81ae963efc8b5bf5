// Stand-in for the chat SDK (not served by any registry): the users the in-memory IM has met. Adapters
// registered for profile updates are refreshed on the main thread when a user becomes known.
package com.alibaba.mobileim.gingko.presenter.contact;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContact;
import com.alibaba.mobileim.kit.common.AsyncBaseAdapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class YWContactManagerImpl {
	private final Map<String, IYWContact> contacts = new ConcurrentHashMap<String, IYWContact>();
	private final List<AsyncBaseAdapter> profileListeners = new CopyOnWriteArrayList<AsyncBaseAdapter>();

	/** Null for a user not met yet. */
	public IYWContact getContact(String userId) {
		return userId == null ? null : contacts.get(userId);
	}

	/** The user, known from now on; the name shown is the user id. */
	public synchronized IYWContact obtainContact(String userId) {
		IYWContact c = contacts.get(userId);
		if (c == null) {
			c = new YWContact(userId, WXAPI.getInstance().getAppKey(), userId);
			contacts.put(userId, c);
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					for (AsyncBaseAdapter a : profileListeners) {
						a.notifyDataSetChangedWithAsyncLoad();
					}
				}
			});
		}
		return c;
	}

	public void addProfileUpdateListener(AsyncBaseAdapter adapter) {
		profileListeners.add(adapter);
	}

	public void removeProfileUpdateListener(AsyncBaseAdapter adapter) {
		profileListeners.remove(adapter);
	}
}
