// Stand-in for the Baidu Frontia SDK (not served by any registry): what a share would send.
package com.baidu.frontia.api;

public class FrontiaSocialShareContent {
	String title, content, linkUrl;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
}
