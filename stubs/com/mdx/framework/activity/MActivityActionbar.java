// Stand-in for the UI framework com.mdx.framework (not served by any registry): host activity that
// shows the MFragment named by the intent's "className" extra (the intent's extras become its
// arguments) in a container under a title bar (ActionBar) and hands the fragment activity results,
// keys and back presses.
package com.mdx.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

public class MActivityActionbar extends MActivity {
	private static final String TAG = "mdx_fragment";
	/** The same container id for each build, so a fragment restored after a turn is shown in it again. */
	private static final int CONTAINER_ID = View.generateViewId();
	public ActionBar actionbar;
	public FrameLayout defautltContainer;
	protected MFragment fragment;

	/** False for hosts whose content starts at the top, under the (hidden or transparent) title bar. */
	protected boolean hasTitle() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (defautltContainer == null) buildFrame(hasTitle());
		actionBarInit();
		Fragment f = getSupportFragmentManager().findFragmentByTag(TAG);
		if (f instanceof MFragment) fragment = (MFragment) f;
		else showFragment(getIntent());
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		buildFrame(hasTitle());
	}

	/** The host layouts default_act_title / default_act_no_title are built here in code. */
	@Override
	public void setContentView(int layoutResID) {
		String name = null;
		try {
			name = getResources().getResourceEntryName(layoutResID);
		} catch (Exception e) {
			// not a layout of this app
		}
		if (name != null && name.startsWith("default_act")) buildFrame(!name.contains("no_title"));
		else super.setContentView(layoutResID);
	}

	protected void buildFrame(boolean titled) {
		RelativeLayout root = new RelativeLayout(this);
		actionbar = new ActionBar(this);
		actionbar.setId(View.generateViewId());
		defautltContainer = new FrameLayout(this);
		defautltContainer.setId(CONTAINER_ID);
		RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(-1, -1);
		if (titled) cp.addRule(RelativeLayout.BELOW, actionbar.getId());
		root.addView(defautltContainer, cp);
		RelativeLayout.LayoutParams ap = new RelativeLayout.LayoutParams(-1, -2);
		ap.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		root.addView(actionbar, ap);
		super.setContentView(root);
	}

	/** Runs once the frame is built, before the fragment is shown. */
	protected void actionBarInit() {
	}

	/** Shows the fragment the intent names, replacing the one shown. */
	protected void showFragment(Intent intent) {
		String name = intent.getStringExtra(Helper.CLASSNAME);
		if (name == null) return;
		try {
			fragment = (MFragment) Class.forName(name).newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create fragment " + name, e);
		}
		fragment.setArguments(intent.getExtras());
		getSupportFragmentManager().beginTransaction().replace(defautltContainer.getId(), fragment, TAG).commitNowAllowingStateLoss();
	}

	public MFragment getFragment() {
		return fragment;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// codes with upper bits came from a fragment itself and were handed to it by super; the
		// activity's own codes go to the screen and to the other shown fragments (a tab host)
		if ((requestCode >> 16) != 0) return;
		if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
		for (Fragment f : getSupportFragmentManager().getFragments()) {
			if (f != null && f != fragment && f.isVisible()) f.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK && fragment != null && fragment.onKeyDown(keyCode, event)) return true;
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		if (fragment != null && fragment.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) return;
		if (!isFinishing()) super.onBackPressed();
	}
}
