package com.app.taoxin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.Helper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The host's part for tests and the start: runs the app's activities as Android would and reads the screen. */
public final class AppRun {
	private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<ActivityController<? extends Activity>>();
	private AppRun() {
	}

	/** Lets queued work, requests to the backend stand-in and their replies run until all is quiet. */
	public static void settle() {
		for (int i = 0; i < 8; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			ApiManager.waitIdle(10000);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Moves the clock on (delayed posts run), then settles. */
	public static void later(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		settle();
	}

	/**
	 * Starts the next activity of the app that the app asked for, or returns null when it asked for
	 * none. Intents for other apps (no component here) are passed over.
	 */
	public static Activity next() {
		Intent intent;
		do {
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		} while (intent != null && intent.getComponent() == null);
		return intent == null ? null : start(intent);
	}

	/** Starts an activity from its intent and lets it come up. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
			STARTED.add(controller);
			Activity activity = controller.setup().get();
			settle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Ends the activities this host started, as Android does when their task goes. */
	public static void finishAll() {
		for (int i = STARTED.size() - 1; i >= 0; i--) {
			try {
				STARTED.get(i).pause().stop().destroy();
			} catch (RuntimeException e) {
				// already ended by the app
			}
		}
		STARTED.clear();
	}

	/**
	 * Turns the device with a screen this host started: Android rebuilds the activity and the
	 * fragments it held from their saved state. Returns the rebuilt activity once it has settled.
	 */
	public static Activity turn(Activity shown) {
		for (ActivityController<? extends Activity> controller : STARTED) {
			if (controller.get() == shown) {
				controller.recreate();
				settle();
				return controller.get();
			}
		}
		throw new IllegalArgumentException("not started by AppRun: " + shown);
	}

	/** Opens a screen in its host as the framework does, with the extras its code reads. */
	public static Activity open(Class<?> screen, Class<?> host, Object... extras) {
		return start(Helper.intent(RuntimeEnvironment.getApplication(), screen, host, extras));
	}

	/** The screen (fragment) a host activity shows. */
	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T screen(Activity host) {
		for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
			if (f != null && f.isVisible()) {
				return (T) f;
			}
		}
		return null;
	}

	/** The visible texts under a view, one a line. */
	public static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** The shown row of a list that shows that text. */
	public static View row(ListView list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (texts(list.getChildAt(i)).contains(text)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError(text);
	}

	/**
	 * Lays a view out at a phone's width and a height that shows long pages whole. Rows bound in the
	 * layout may ask the backend for what they need before they take a tap, so it settles, and then
	 * lays out again, as the settle lays the window out at its own size.
	 */
	public static View laidOut(View root) {
		for (int pass = 0; pass < 2; pass++) {
			root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 720, 6000);
			if (pass == 0) {
				settle();
			}
		}
		return root;
	}

	/** Lays the activity's window out at a phone's size and writes it as a PNG in the build folder. */
	public static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File(System.getProperty("build.dir", "target"), name + ".png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** The backend stand-in with the start's reply set (stubs/server/data). */
	public static Backend backendWithStartData() {
		return Backend.start(new File("stubs/server/data"));
	}
}
