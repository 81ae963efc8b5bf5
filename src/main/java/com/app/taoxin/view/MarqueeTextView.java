/*
 * A TextView that always claims to be focused. TextView scrolls marquee-ellipsized text only while
 * it is focused or selected, so this keeps a marquee scrolling even when another view holds real
 * focus.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {


    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

}
