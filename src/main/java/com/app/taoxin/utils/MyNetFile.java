/*
 * Downloads a URL into name.apk under the framework's temp folder on whatever thread runs it,
 * reporting through the progress listener. The progress fields are volatile so another thread can
 * poll the getters while run is in flight. One final listener call always follows, with state 4 on
 * success or -1 on any exception.
 */
package com.app.taoxin.utils;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.file.FileDwonRead;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An install package to download into the temp folder as name.apk. Running it downloads the
 * file, telling the listener each step (flag 1 = in progress, 4 = done, -1 = failed).
 */
public class MyNetFile implements Runnable {
	private final String url;
	private final File apk;
	private final FileDwonRead.ProgressListener listener;
	private volatile long nlength, length;
	private volatile int downstate;

	public MyNetFile(String id, String url, String name, String title, String type, String tag, FileDwonRead.ProgressListener listener) {
		this.url = url;
		this.apk = new File(BaseConfig.getTempPath(), name + ".apk");
		this.listener = listener;
	}

	/** This download's progress. */
	public MyNetFile getFile() {
		return this;
	}

	public File getApk() {
		return apk;
	}

	public int getDownstate() {
		return downstate;
	}

	public long getNlength() {
		return nlength;
	}

	public long getLength() {
		return length;
	}

	@Override
	public void run() {
		try {
			apk.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// getContentLength gives -1 when the server sends no length; then nlength < length
			// never holds and only the final call reports.
			length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(apk);
			byte[] b = new byte[8192];
			downstate = 1;
			for (int n; (n = in.read(b)) > 0; ) {
				out.write(b, 0, n);
				nlength += n;
				if (nlength < length) listener.onProgress(nlength, length, downstate);
			}
			out.close();
			in.close();
			// Setting length to the bytes received makes the final report show a full count even
			// when the header gave none.
			length = nlength;
			downstate = 4;
		} catch (Exception e) {
			e.printStackTrace();
			downstate = -1;
		}
		listener.onProgress(nlength, length, downstate);
	}
}
