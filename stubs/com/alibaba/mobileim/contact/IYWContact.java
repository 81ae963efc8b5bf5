// Stand-in for the chat SDK (not served by any registry): a user the IM knows.
package com.alibaba.mobileim.contact;

public interface IYWContact {
	String getUserId();

	String getAppKey();

	String getShowName();
}
