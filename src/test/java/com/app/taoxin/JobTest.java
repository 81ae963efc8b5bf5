package com.app.taoxin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.Backend;

/** Base of the jobs' tests: the app under Robolectric with the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
	protected Backend backend;

	@Before
	public void startBackend() {
		backend = Backend.start(null);
	}

	/**
	 * Ends the test as its process would end: forgets the screens still registered for messages (ones a
	 * test built itself stay until destroyed) and a set position, then ends the activities.
	 */
	@After
	public void stopBackend() throws Exception {
		java.lang.reflect.Field list = Frame.Handles.class.getDeclaredField("list");
		list.setAccessible(true);
		((List<?>) list.get(Frame.HANDLES)).clear();
		System.clearProperty("amap.lat");
		System.clearProperty("amap.lng");
		AppRun.finishAll();
		backend.stop();
	}

	/**
	 * What the requests sent after the first {@code before} ones and picked by {@code which} carry,
	 * sorted, e.g. "[c1, c2]".
	 */
	protected String sentSince(int before, Predicate<Backend.Request> which, Function<Backend.Request, String> value) {
		List<Backend.Request> all = backend.requests();
		return all.subList(before, all.size()).stream().filter(which).map(value).sorted().collect(Collectors.toList()).toString();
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

	/** The number of requests of a method. */
	protected int count(String method) {
		return count(method, 0);
	}

	/** The number of requests of a method since request number from. */
	protected int count(String method, int from) {
		int n = 0;
		for (Backend.Request r : backend.requests().subList(from, backend.requests().size())) {
			if (r.method.equals(method)) n++;
		}
		return n;
	}

	/** The rows a list shows (its header and footer left out). */
	protected static int count(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The first shown view under root showing that text. */
	protected static View find(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) return null;
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text);
				if (v != null) return v;
			}
		}
		return null;
	}

	/** Clicks a view of the activity, then starts what the app asked for. */
	protected static Activity open(Activity a, int id) {
		a.findViewById(id).performClick();
		AppRun.settle();
		return AppRun.next();
	}

	/** Types a text into a field of the activity and lets the screen take it in. */
	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
		AppRun.settle();
	}

	/** The text of a view of the activity. */
	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** A small picture file, as a gallery would hand one over. */
	protected static String pictureFile() throws IOException {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file.getPath();
	}
}
