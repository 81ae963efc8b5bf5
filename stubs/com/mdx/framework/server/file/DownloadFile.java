// Stand-in for the UI framework com.mdx.framework (not served by any registry): runs downloads (a
// NetFile or any Runnable download) on background threads.
package com.mdx.framework.server.file;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadFile {
	private final ExecutorService executor;

	/** threads: how many downloads run at once. */
	public DownloadFile(Context context, boolean showNotification, int threads) {
		executor = Executors.newFixedThreadPool(Math.max(1, threads));
	}

	public void download(Runnable download) {
		executor.execute(download);
	}
}
