/*
 * Runs the whole app under Robolectric from its launcher activity Loading, against a Backend
 * filled with start data, and walks every activity the app opens on its own. For each one it
 * prints the activity class, its screen class and its texts. Afterwards it prints the requests the
 * Backend received and saves a screenshot named start of the home activity.
 */
package com.app.taoxin;

import android.app.Activity;

import com.app.taoxin.act.Loading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The start (README): Robolectric hosts the app as Android would, the application from the manifest,
 * then its launcher activity, with the backend stand-in serving stubs/server/data. The app runs its own
 * course; this prints each activity and screen that comes up with its texts, the requests the app
 * sent, and writes a screenshot of the home screen, start.png, in the build folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Backend backend = AppRun.backendWithStartData();
		try {
			Robolectric.buildActivity(Loading.class).setup();
			Activity home = null;
			for (Activity shown = AppRun.next(); shown != null; shown = AppRun.next()) {
				AppRun.later(2500);
				System.out.println("activity: " + shown.getClass().getName() + ", screen: " + AppRun.screen(shown).getClass().getName());
				System.out.println(AppRun.texts(shown.getWindow().getDecorView()));
				// Keeps the first activity shown unless an IndexAct comes up, in which case the
				// latest IndexAct wins; Loading followed by an IndexAct leaves home as the
				// IndexAct, which is what gets the screenshot.
				home = home == null || shown instanceof com.mdx.framework.activity.IndexAct ? shown : home;
			}
			System.out.println("requests:");
			for (Backend.Request r : backend.requests()) {
				System.out.println("  " + r.method + " " + r.params);
			}
			System.out.println("screenshot of the home screen: " + AppRun.screenshot(home, "start").getAbsolutePath());
		} finally {
			// Runs even when an assertion or the screenshot fails, so the Backend is stopped after
			// every run.
			backend.stop();
		}
	}
}
