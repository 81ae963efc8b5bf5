// Stand-in for the activity-transition library (not served by any registry): on a fresh start the
// target view grows in from the middle; the returned exit transition shrinks it back out.
package com.kogitune.activity_transition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ActivityTransition {
	static final long DURATION = 300;
	private View toView;

	/**
	 * Intent ignored; the library animates from the source view bounds stored in it.
	 */
	public static ActivityTransition with(Intent intent) {
		return new ActivityTransition();
	}

	public ActivityTransition to(View toView) {
		this.toView = toView;
		return this;
	}

	public ExitActivityTransition start(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			toView.setScaleX(0.5f);
			toView.setScaleY(0.5f);
			toView.setAlpha(0);
			toView.animate().scaleX(1).scaleY(1).alpha(1).setDuration(DURATION);
		}
		return new ExitActivityTransition(toView);
	}
}
