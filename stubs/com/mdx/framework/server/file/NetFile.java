// Stand-in for the UI framework com.mdx.framework (not served by any registry): one HTTP download of
// url into a file; running it downloads, telling the listener each step.
package com.mdx.framework.server.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetFile implements Runnable {
	private final String url;
	private final File file;
	private final FileDwonRead.ProgressListener listener;
	private volatile long nlength, length = -1;
	private volatile int downstate;

	public NetFile(String url, File file, FileDwonRead.ProgressListener listener) {
		this.url = url;
		this.file = file;
		this.listener = listener;
	}

	public File getApk() {
		return file;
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
		HttpURLConnection c = null;
		try {
			file.getParentFile().mkdirs();
			c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(15000);
			c.setReadTimeout(30000);
			if (c.getResponseCode() != 200) throw new java.io.IOException("HTTP " + c.getResponseCode());
			length = c.getContentLength();
			InputStream in = c.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] b = new byte[8192];
				downstate = FileDwonRead.DOWNLOADING;
				for (int n; (n = in.read(b)) > 0; ) {
					out.write(b, 0, n);
					nlength += n;
					if (listener != null) listener.onProgress(nlength, length, downstate);
				}
			} finally {
				out.close();
				in.close();
			}
			length = nlength;
			downstate = FileDwonRead.FINISHED;
		} catch (Exception e) {
			e.printStackTrace();
			downstate = FileDwonRead.FAILED;
		} finally {
			if (c != null) c.disconnect();
		}
		if (listener != null) listener.onProgress(nlength, length, downstate);
	}
}
