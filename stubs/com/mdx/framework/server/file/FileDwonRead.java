// Stand-in for the UI framework com.mdx.framework (not served by any registry): progress callbacks of
// file downloads.
package com.mdx.framework.server.file;

import java.io.Serializable;

public class FileDwonRead {
	public static final int DOWNLOADING = 1, FINISHED = 4, FAILED = -1;

	public interface ProgressListener extends Serializable {
		/** nlength bytes of length read; flag: DOWNLOADING, FINISHED or FAILED. */
		void onProgress(long nlength, long length, int flag);
	}
}
