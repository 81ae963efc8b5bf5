package com.app.taoxin;

import android.os.StrictMode;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Base of the jobs' tests: the app under Robolectric with the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
	protected Backend backend;

	@Before
	public void startBackend() {
		backend = Backend.start(null);
	}

	@After
	public void stopBackend() {
		AppRun.finishAll();
		backend.stop();
	}

	/**
	 * Each test runs as a fresh process would: some screens set process-wide strict-mode policies
	 * (penaltyDeath on leaks), which must neither outlive their test nor judge earlier tests' garbage.
	 */
	@Before
	@After
	public void laxStrictMode() {
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
		StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
		System.gc();
		System.runFinalization();
	}

	/** Signs in as the app does once the backend has accepted a login. */
	protected static void login() {
		F.Login("u1", "v1");
	}
}
