package com.app.taoxin.item;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

/**
 * Base for the row holders. onClick does nothing, so subclasses attach their own listeners to
 * child views.
 */
public class BaseItem implements View.OnClickListener {
	/**
	 * item 上下文,可直接使用
	 */
	protected Context context;
	/**
	 * item 视图,可直接使用
	 */
	protected View contentview;

	@Override
	public void onClick(View v) {

	}

	/**
	 * Registers the receiver on the row's context while its view is attached to a window, so a
	 * discarded row neither leaks nor receives.
	 */
	protected void registerWhileAttached(final BroadcastReceiver receiver, final IntentFilter filter) {
		contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				context.registerReceiver(receiver, filter);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				context.unregisterReceiver(receiver);
			}
		});
	}

}
