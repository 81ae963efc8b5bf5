// Stand-in for the UI framework com.mdx.framework (not served by any registry): base of the app's
// screens. A host activity shows one MFragment; create(Bundle) builds it once (then a title host
// hands it its ActionBar through setActionBar), setId registers it in Frame.HANDLES so sentAll
// reaches disposeMsg.
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public abstract class MFragment extends Fragment implements MHandler.Receiver {
	private FrameLayout content;
	private boolean created;
	/** Whether requests with this fragment as parent show the loading prompt. */
	public boolean LoadingShow;
	public final MHandler handler = new MHandler(this);

	protected abstract void create(Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (content == null) content = new FrameLayout(getActivity());
		clearView();
		if (!created) {
			created = true;
			Frame.HANDLES.add(handler);
			create(savedInstanceState);
			if (getActivity() instanceof MActivityActionbar) {
				MActivityActionbar host = (MActivityActionbar) getActivity();
				if (host.getFragment() == this && host.actionbar != null) setActionBar(host.actionbar, host);
			}
		}
		return content;
	}

	public void setContentView(int layoutResID) {
		setContentView(LayoutInflater.from(getActivity()).inflate(layoutResID, content(), false));
	}

	public void setContentView(View view) {
		content().removeAllViews();
		content().addView(view, new FrameLayout.LayoutParams(-1, -1));
	}

	private FrameLayout content() {
		if (content == null) content = new FrameLayout(getActivity());
		return content;
	}

	/** The content view. */
	public View getContent() {
		return content;
	}

	public View getContextView() {
		return content;
	}

	/** Shows / hides the host's loading prompt. */
	public void pshow() {
		if (getActivity() instanceof MActivity) ((MActivity) getActivity()).showLoading();
	}

	public void pdismiss() {
		if (getActivity() instanceof MActivity) ((MActivity) getActivity()).dismissLoading();
	}

	/** Takes the content off its parent (pager pages). */
	public void clearView() {
		if (content != null && content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
	}

	public View findViewById(int id) {
		return content == null ? null : content.findViewById(id);
	}

	public void setId(String id) {
		handler.setId(id);
		Frame.HANDLES.add(handler);
	}

	public String getHId() {
		return handler.getHId();
	}

	public void disposeMsg(int type, Object obj) {
	}

	/** Called by Frame.HANDLES.close: closes the host. */
	public void close() {
		finish();
	}

	public void finish() {
		if (getActivity() != null) getActivity().finish();
	}

	public void setActionBar(ActionBar actionBar, Context context) {
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/** Runs on every resume. */
	protected void resume() {
	}

	@Override
	public void onResume() {
		super.onResume();
		resume();
	}

	/** Runs on every pause. */
	protected void pause() {
	}

	@Override
	public void onPause() {
		pause();
		super.onPause();
	}

	/** Runs when the fragment is destroyed. */
	protected void destroy() {
	}

	@Override
	public void onDestroy() {
		destroy();
		Frame.HANDLES.remove(handler);
		super.onDestroy();
	}
}
