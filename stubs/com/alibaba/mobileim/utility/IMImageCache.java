// Stand-in for the chat SDK (not served by any registry): the memory cache of head images, an eighth of
// the heap at most. Images are kept in memory only.
package com.alibaba.mobileim.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class IMImageCache extends LruCache<String, Bitmap> {
	private static IMImageCache cache;

	private IMImageCache() {
		super((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	public static synchronized IMImageCache findOrCreateCache(Context context, String rootPath) {
		if (cache == null) {
			cache = new IMImageCache();
		}
		return cache;
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getByteCount();
	}
}
