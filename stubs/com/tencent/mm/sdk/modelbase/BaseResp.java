// Stand-in for the WeChat open SDK (not served by any registry): WeChat's answer to a request.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	public static final int ERR_OK = 0;
	public static final int ERR_USER_CANCEL = -2;

	public int errCode;
}
