/*
 * Web screen that loads the signed-in user's video list instead of the url extra, and sets its own
 * title.
 */
package com.app.taoxin.frg;

import android.content.Context;

import com.app.taoxin.F;
import com.mdx.framework.widget.ActionBar;

/**
 * The current user's video page (微看) on the app's server.
 */
public class FrgWeikan extends FrgPubWebView {

    @Override
    public void loaddata() {
        // This is a relative path, so load puts the server base in front of it. F.mUser must be
        // set before this runs.
        load("/m/weikan/list?id=" + F.mUser.id);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("微看");
    }
}
