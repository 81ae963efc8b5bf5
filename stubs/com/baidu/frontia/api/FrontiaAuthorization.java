// Stand-in for the Baidu Frontia SDK (not served by any registry): the share targets.
package com.baidu.frontia.api;

public class FrontiaAuthorization {
	public enum MediaType {
		SINAWEIBO, QZONE, QQFRIEND, WEIXIN
	}
}
