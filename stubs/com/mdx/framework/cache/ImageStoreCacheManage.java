// Stand-in for the UI framework com.mdx.framework (not served by any registry): the image cache, the
// image loader's (Glide) disk cache folder.
package com.mdx.framework.cache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.mdx.framework.Frame;

public class ImageStoreCacheManage {
	public static final FileStoreManage FILEMANAGER = new FileStoreManage(DiskCache.Factory.DEFAULT_DISK_CACHE_DIR) {
		@Override
		protected void clearFiles() {
			Glide.get(Frame.CONTEXT).clearDiskCache();
		}
	};
}
