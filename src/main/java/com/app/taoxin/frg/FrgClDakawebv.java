/*
 * Instead of a fixed address, fetches the user's sign-in data whenever the page loads and opens
 * its actdetailurl in the inherited web view, with 活动规则 as the bar title.
 */
package com.app.taoxin.frg;

import android.content.Context;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MUserSignData;

/**
 * Rules of the check-in challenge: the page named by the sign-in data's actdetailurl.
 */
public class FrgClDakawebv extends FrgPubWebView {

    @Override
    public void loaddata() {
        ApisFactory.getApiV2MDkUserSignData().load(getContext(), this, "V2MDkUserSignData");
    }

    public void V2MDkUserSignData(Son son) {
        // On an error response nothing is loaded, so the page stays blank.
        if (son.getError() == 0) load(((MUserSignData) son.getBuild()).actdetailurl);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Set after super so this title replaces the one the base class put in the header.
        mHeadlayout.setTitle("活动规则");
    }
}
