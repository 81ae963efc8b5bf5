// Stand-in for the chat SDK (not served by any registry): where the IM keeps its files.
package com.alibaba.mobileim.utility;

import com.alibaba.mobileim.YWChannel;

public class IMConstants {
	public static final String rootPath = YWChannel.getApplication().getFilesDir() + "/ywim";
}
