// Stand-in for the chat SDK (not served by any registry): fills the title bar of its list screens. The
// bar's children are found by id name: title_back (back label), title_text (title), title_receiving
// (shown while messages are received). Missing children are skipped.
package com.alibaba.mobileim.kit.common;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.utility.ResourceLoader;

public class StateTitleHelper {
	private final View title;
	private final Activity activity;
	private final boolean showState;
	private String name = "";

	public StateTitleHelper(Fragment fragment, View title, Activity activity, boolean showState) {
		this.title = title;
		this.activity = activity;
		this.showState = showState;
	}

	private View find(String idName) {
		return title == null ? null : title.findViewById(ResourceLoader.getIdByName(activity, "id", idName));
	}

	public void setLeftButtonListener(String text, View.OnClickListener listener) {
		TextView back = (TextView) find("title_back");
		if (back != null) {
			back.setText(text);
			back.setOnClickListener(listener);
		}
	}

	public void setName(String name) {
		this.name = name;
		helperOnrefresh();
	}

	public void showReceiverLayout(boolean show) {
		View v = find("title_receiving");
		if (v != null) {
			v.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	/** Shows the title, marked while no user is signed in. */
	public void helperOnrefresh() {
		TextView text = (TextView) find("title_text");
		if (text != null) {
			boolean offline = showState && TextUtils.isEmpty(WXAPI.getInstance().getLoginUserId());
			text.setText(offline ? name + "(未登录)" : name);
		}
	}

	public void recycle() {
		View back = find("title_back");
		if (back != null) {
			back.setOnClickListener(null);
		}
	}
}
