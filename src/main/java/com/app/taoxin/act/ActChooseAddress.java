/*
 * Shows FrgPickAddress under a title bar by writing the fragment class name and the title into its
 * own intent before super.onCreate runs.
 */
package com.app.taoxin.act;

import android.os.Bundle;

import com.app.taoxin.frg.FrgPickAddress;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/**
 * Place picker for the activity and group creation screens: FrgPickAddress under a title bar,
 * handing the chosen place to them.
 */
public class ActChooseAddress extends TitleAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Helper.CLASSNAME, FrgPickAddress.class.getName()).putExtra("title", "选地址");
        super.onCreate(savedInstanceState);
    }
}
