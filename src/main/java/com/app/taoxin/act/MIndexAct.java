/*
 * Extends the framework IndexAct so a new launch intent replaces the stored one before resume() is
 * called.
 */
package com.app.taoxin.act;

import android.content.Intent;

import com.mdx.framework.activity.IndexAct;

public class MIndexAct extends IndexAct {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resume();
    }
}
