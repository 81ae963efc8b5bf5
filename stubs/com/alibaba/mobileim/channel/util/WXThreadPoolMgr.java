// Stand-in for the chat SDK (not served by any registry): the shared pool that runs its background work.
package com.alibaba.mobileim.channel.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WXThreadPoolMgr {
	private static final WXThreadPoolMgr INSTANCE = new WXThreadPoolMgr();
	private final ExecutorService pool = Executors.newCachedThreadPool();

	public static WXThreadPoolMgr getInstance() {
		return INSTANCE;
	}

	public void doAsyncRun(Runnable task) {
		pool.execute(task);
	}
}
