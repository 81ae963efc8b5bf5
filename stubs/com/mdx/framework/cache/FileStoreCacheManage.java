// Stand-in for the UI framework com.mdx.framework (not served by any registry): the cache of
// downloaded files (cache dir "file").
package com.mdx.framework.cache;

public class FileStoreCacheManage {
	public static final FileStoreManage FILEMANAGER = new FileStoreManage("file");
}
