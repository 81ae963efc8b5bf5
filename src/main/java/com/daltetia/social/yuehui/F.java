/*
 * Static holder: the hooks stay null until set, and closeSoftKey and go2Text keep no state.
 */
package com.daltetia.social.yuehui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.daltetia.common.proto.SSocialDateReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.simle.SmileUtils;

/** Globals of the dating module; the hooks are set by the host app and lead to its own screens. */
public class F {
	public interface OnCall {
		void call(Object val);
	}

	/** Lets the user pick the store where the date takes place (the pick comes back as message 0). */
	public static OnCall mCallAddressChoose;
	/** Opens a store's page (store id). */
	public static OnCall mGoToShangJiaDetail;

	public static void closeSoftKey(Activity activity) {
		// The decor view's window token stands for the whole window, so the keyboard is hidden
		// whichever view has focus.
		View focus = activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/** The text of a comment on a date, its smiley codes shown as pictures. */
	public static SpannableStringBuilder go2Text(STopic topic, SSocialDateReply reply, Context context, boolean isLandlord) {
		// Null content gives empty text.
		SpannableStringBuilder text = new SpannableStringBuilder(reply.content == null ? "" : reply.content);
		SmileUtils.addSmiles(context, text);
		return text;
	}
}
