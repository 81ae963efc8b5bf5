// Stand-in for the UI framework com.mdx.framework (not served by any registry): supplies the
// parameter pairs appended to every remote call (see ApiConfig.setAutoApiInitParams).
package com.mdx.framework.server.api;

public interface OnApiInitListener {
	/** objects: the remote method name. */
	String[][] onApiInitListener(Object... objects);
}
