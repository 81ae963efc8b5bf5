// Stand-in for the UI framework com.mdx.framework (not served by any registry): a prompt shown for
// an error reply.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
	void setMsg(ErrorMsg errorMsg);

	void show();

	void dismiss();
}
