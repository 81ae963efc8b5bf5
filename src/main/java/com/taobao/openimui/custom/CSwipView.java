/*
 * A SwipMoreView whose swipe permissions are two plain flags: left swipe is on by default and
 * right swipe is off, and each can be changed through its setter. The second child is the swiping
 * content and the first child is the more view, so layouts must declare the children in that
 * order.
 */
package com.taobao.openimui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mdx.framework.widget.SwipMoreView;

public class CSwipView extends SwipMoreView {
    protected boolean mSwipLeftable = true;
    protected boolean mSwipRightable = false;
    public CSwipView(Context context) {
        super(context);
    }

    public CSwipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSwipView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean swipLeftAble() {
        return mSwipLeftable;
    }

    @Override
    public boolean swipRightAble() {
        return mSwipRightable;
    }

    /**
     * Child index 1 must exist, because getChildAt returns null when the layout has fewer than two
     * children.
     */
    @Override
    public View swipView() {
        return getChildAt(1);
    }

    @Override
    public View moreView() {
        return getChildAt(0);
    }

    public void setSwipLeftAble(boolean mSwipLeftable) {
        this.mSwipLeftable = mSwipLeftable;
    }
    public void setswipRightAble(boolean mSwipRightable) {
        this.mSwipRightable = mSwipRightable;
    }
}
