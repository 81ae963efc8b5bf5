/*
 * Turns an SSocialDateApplyList answer into a single-page list. getAdapter casts the answer's
 * build to that type and wraps its apply list in AdaUserApply, while hasNext and getPageNext
 * report that there is no further page.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SSocialDateApplyList;
import com.daltetia.social.yuehui.ada.AdaUserApply;

/** The users who asked to join a date (SSocialDateApplyList), all on one page. */
public class DfUserApply implements DataFormat {

	@Override
	public boolean hasNext() {
		// Always false, so no second page is ever requested, and getAdapter ignores its pagination
		// argument.
		return false;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pagination) {
		// The cast throws ClassCastException if son carries any other non-null message type, so
		// pair this format only with SSocialDateApplyList requests.
		return new AdaUserApply(context, ((SSocialDateApplyList) son.getBuild()).apply);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
