// Stand-in for the UI framework com.mdx.framework (not served by any registry): base of the
// framework's lists, with the hooks a loading list reports to.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

public class MListView extends ListView {
	/** Asked on reload(). */
	public interface OnReLoad {
		/** The page to start from; 0 or less starts from page 1. */
		int getPage();

		/** True when the hook did the reloading itself, so the list loads nothing. */
		boolean onReLoad();
	}

	public interface OnDataLoaded {
		/** The list starts over from the first page. */
		void onReload();

		/** A page reply has been shown. */
		void onDataLoaded(Son son);
	}

	public MListView(Context context) {
		super(context);
	}

	public MListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
