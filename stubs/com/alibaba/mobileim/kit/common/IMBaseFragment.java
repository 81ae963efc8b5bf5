// Stand-in for the chat SDK (not served by any registry): base of its fragments.
package com.alibaba.mobileim.kit.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class IMBaseFragment extends Fragment {
	/** True when the fragment handled the back key itself. */
	public boolean onBackPressed() {
		return false;
	}

	/** Called when the fragment is brought to the front. */
	public void onShow() {
	}

	/** True once the fragment is detached, being removed, or its activity is finishing. */
	public boolean isFinished() {
		FragmentActivity a = getActivity();
		return a == null || a.isFinishing() || isRemoving();
	}
}
