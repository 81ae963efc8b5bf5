/*
 * Installs a Headlayout into the action bar, with a back icon tied to the hosting activity, and
 * keeps it in headlayout so subclasses can set a title. onClick is an empty default that
 * subclasses override.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.wedgit.Headlayout;

public abstract class BaseFrg extends MFragment implements View.OnClickListener {
    protected Headlayout headlayout;

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        headlayout = new Headlayout(context);
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setGoBack(getActivity());
        actionBar.addView(headlayout);
    }

    @Override
    public void onClick(View v) {

    }


}
