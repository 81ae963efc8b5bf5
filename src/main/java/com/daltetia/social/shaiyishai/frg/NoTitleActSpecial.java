/*
 * actionBarInit hides the action bar and sets the content margins once from which bars are
 * enabled; skipNavigation and skipStatus later add or remove one margin each while rebuilding the
 * other from the current skip flags. Each toggle reads the current margin to tell whether it is
 * already applied, so a repeated call with the same value changes nothing.
 */
package com.daltetia.social.shaiyishai.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleTransparentAct;
import com.daltetia.social.shaiyishai.R;

/**
 * 隐藏标题栏的Activity，按状态栏和导航栏调整内容边距
 */
public class NoTitleActSpecial extends TitleTransparentAct {

    @Override
    public void create(Bundle savedInstanceState) {
        setContentView(R.layout.default_act_no_title);
    }

    @SuppressLint("NewApi")
    @Override
    protected void actionBarInit() {
        super.actionBarInit();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) defautltContainer
                .getLayoutParams();
        // E.g. with an enabled navigation bar of 48 px and status bar of 24 px, the container gets
        // 48 at the bottom and 24 at the top; a disabled bar gives 0.
        params.bottomMargin = navigationbarEnable ? navigationbarh : 0;
        params.topMargin = statusBarEnable ? statush : 0;
        defautltContainer.setLayoutParams(params);

        actionbar.setVisibility(View.GONE);
    }

    @Override
    public void skipNavigation(boolean skip) {
        super.skipNavigation(skip);
        // Without a navigation bar there is no margin to toggle.
        if (!navigationbarEnable)
            return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) defautltContainer
                .getLayoutParams();
        // A zero bottom margin means the margin is not applied yet, so skip true adds it and skip
        // false removes one already applied.
        if (skip && params.bottomMargin == 0) {
            params.bottomMargin = navigationbarh;
            params.topMargin = isSkipStatus ? statush : 0;
            defautltContainer.setLayoutParams(params);
        } else if (!skip && params.bottomMargin != 0) {
            params.bottomMargin = 0;
            params.topMargin = isSkipStatus ? statush : 0;
            defautltContainer.setLayoutParams(params);
        }
    }

    @Override
    public void skipStatus(boolean skip) {
        super.skipStatus(skip);
        if (!statusBarEnable)
            return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) defautltContainer
                .getLayoutParams();
        // Same pattern on the top margin; the bottom margin is rebuilt from isSkipNavigation, so
        // this toggle keeps the navigation margin as skipNavigation left it.
        if (skip && params.topMargin == 0) {
            params.bottomMargin = isSkipNavigation ? navigationbarh : 0;
            params.topMargin = statush;
            defautltContainer.setLayoutParams(params);
        } else if (!skip && params.topMargin != 0) {
            params.bottomMargin = isSkipNavigation ? navigationbarh : 0;
            params.topMargin = 0;
            defautltContainer.setLayoutParams(params);
        }
    }
}
