// Stand-in for the UI framework com.mdx.framework (not served by any registry): turns each page
// reply of a paged list into rows, and tells the list whether and how to ask for the next page.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
	/** Rows of one reply; page is the page number the reply answers (1 = first). */
	MAdapter<?> getAdapter(Context context, Son son, int page);

	/** Whether another page should be asked for after the last reply. */
	boolean hasNext();

	/** Pairs to send for the next page instead of page/limit, or null for page/limit. */
	String[][] getPageNext();

	/** Called when the list starts over from page 1. */
	void reload();
}
