// Stand-in for the UI framework com.mdx.framework (not served by any registry): the cache of stored
// data (cache dir "data").
package com.mdx.framework.cache;

public class DataStoreCacheManage {
	public static final FileStoreManage FILEMANAGER = new FileStoreManage("data");
}
