/*
 * Supplies the settings that the SwipMoreView base class reads through its overridden hooks:
 * whether left and right swipes are allowed, plus the swipe view and the more view. Callers store
 * these through the setters, and the overrides simply hand the stored values back. A change
 * therefore takes effect whenever the base class next asks for it.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mdx.framework.widget.SwipMoreView;

public class MSwipView extends SwipMoreView {

    /**
     * Both directions start disabled, so swiping stays off until a setter turns it on; both views
     * stay null until they are set.
     */
    private boolean swipLeftAble = false;
    private boolean swipRightAble = false;
    private View vswip;
    private View vmore;

    public MSwipView(Context context) {
        super(context);
    }

    public MSwipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSwipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setSwipRightAble(boolean swipRightAble) {
        this.swipRightAble = swipRightAble;
    }

    public void setSwipLeftAble(boolean swipLeftAble) {
        this.swipLeftAble = swipLeftAble;
    }

    public View getVswip() {
        return vswip;
    }

    public void setVswip(View vswip) {
        this.vswip = vswip;
    }

    public View getVmore() {
        return vmore;
    }

    public void setVmore(View vmore) {
        this.vmore = vmore;
    }

    @Override
    public boolean swipLeftAble() {
        return swipLeftAble;
    }

    @Override
    public boolean swipRightAble() {
        return swipRightAble;
    }

    @Override
    public View swipView() {
        return vswip;
    }

    @Override
    public View moreView() {
        return vmore;
    }
}
