// Stand-in for the UI framework com.mdx.framework (not served by any registry): an error reply
// (code and text) given to an ErrorPrompt.
package com.mdx.framework.server.api;

public class ErrorMsg {
	public int code;
	public String value;

	public ErrorMsg(int code, String value) {
		this.code = code;
		this.value = value;
	}
}
