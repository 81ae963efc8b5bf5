/*
 * Builds the intent that opens the conversation list activity for open accounts.
 */
package com.taobao.openimui.sample;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.mobileim.YWAccountType;
import com.taobao.openimui.custom.CWxConversationActivity;

public class OpenConversationSampleHelper {
	/** The conversation list of the open account system. */
	public static Intent getOpenConversationListIntent_Sample(Activity activity) {
		// The account type goes as an extra keyed by the simple class name, holding
		// YWAccountType.open.getValue().
		return new Intent(activity, CWxConversationActivity.class).putExtra(YWAccountType.class.getSimpleName(),
				YWAccountType.open.getValue());
	}
}
