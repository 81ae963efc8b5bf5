// Stand-in for the activity-transition library (not served by any registry): shrinks the view out,
// then closes the activity without the window animation.
package com.kogitune.activity_transition;

import android.app.Activity;
import android.view.View;

public class ExitActivityTransition {
	private final View view;

	ExitActivityTransition(View view) {
		this.view = view;
	}

	public void exit(final Activity activity) {
		view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0).setDuration(ActivityTransition.DURATION)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						activity.finish();
						activity.overridePendingTransition(0, 0);
					}
				});
	}
}
