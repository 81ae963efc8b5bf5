// Stand-in for the UI framework com.mdx.framework (not served by any registry): the reply to one
// remote call as handed to the caller's callback.
package com.mdx.framework.server.api;

import java.util.ArrayList;
import java.util.List;

public class Son {
	private final int error;
	private final String msg;
	private final Object build;
	private final UpdateOne updateOne;
	/** Replies of the requests sent along (ApiUpdate.OnApiInitListener), in order. */
	public final List<Son> sons = new ArrayList<Son>();

	public Son(int error, String msg, Object build, UpdateOne updateOne) {
		this.error = error;
		this.msg = msg;
		this.build = build;
		this.updateOne = updateOne;
	}

	/** 0 when the call succeeded. */
	public int getError() {
		return error;
	}

	public String getMsg() {
		return msg;
	}

	/** The decoded Wire message, null if the reply had no body. */
	public Object getBuild() {
		return build;
	}

	/** The remote method name. */
	public String getMethod() {
		return updateOne.getMethodName();
	}

	public String getSonId() {
		return updateOne.getSonId();
	}

	public UpdateOne getUpdateOne() {
		return updateOne;
	}
}
