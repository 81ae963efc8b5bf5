// Stand-in for the UI framework com.mdx.framework (not served by any registry): one cache folder
// under the app's cache dir, its size (TEMPFILES.tempSize) and clearing it.
package com.mdx.framework.cache;

import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.Frame;

import java.io.File;

public class FileStoreManage {
	public static class TempFiles {
		/** Bytes in the folder, as of creation or the last clear. */
		public volatile long tempSize;
	}

	public final TempFiles TEMPFILES = new TempFiles();
	protected final File dir;

	public FileStoreManage(String name) {
		dir = new File(Frame.CONTEXT.getCacheDir(), name);
		dir.mkdirs();
		TEMPFILES.tempSize = size(dir);
	}

	/** Empties the folder on a background thread, then runs done on the main thread. */
	public void clear(final Runnable done) {
		new Thread() {
			public void run() {
				clearFiles();
				TEMPFILES.tempSize = size(dir);
				if (done != null) new Handler(Looper.getMainLooper()).post(done);
			}
		}.start();
	}

	protected void clearFiles() {
		delete(dir);
		dir.mkdirs();
	}

	private static void delete(File f) {
		File[] list = f.listFiles();
		if (list != null) for (File c : list) delete(c);
		f.delete();
	}

	static long size(File f) {
		File[] list = f.listFiles();
		if (list == null) return f.isFile() ? f.length() : 0;
		long s = 0;
		for (File c : list) s += size(c);
		return s;
	}
}
