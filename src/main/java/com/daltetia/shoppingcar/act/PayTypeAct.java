/*
 * Puts the fragment class name into the intent under Helper.CLASSNAME before super.onCreate runs,
 * so TitleAct shows FrgClPaytype. setId then registers the "PayTypeAct" id, and every message that
 * reaches disposeMsg goes on to the fragment when one exists.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;

import com.app.taoxin.frg.FrgClPaytype;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/**
 * The pay type screen opened by an intent: hosts the app's FrgClPaytype, which reads this
 * intent's extras, and hands it what is sent to "PayTypeAct" (e.g. 10000 with the picked coupon).
 */
public class PayTypeAct extends TitleAct {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra(Helper.CLASSNAME, FrgClPaytype.class.getName());
		super.onCreate(savedInstanceState);
		setId("PayTypeAct");
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		if (fragment != null) fragment.disposeMsg(type, obj);
	}
}
