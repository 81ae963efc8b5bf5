/*
 * Gives swipe-capable custom views shared context and content-view fields plus an empty click
 * handler that subclasses can override. The three constructors only forward to the matching
 * SwipMoreView constructors and leave both fields unset.
 */
package com.app.taoxin.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mdx.framework.widget.SwipMoreView;

public abstract class MyBaseItem extends SwipMoreView implements View.OnClickListener {

    protected Context context;
    protected View contentview;

    public MyBaseItem(Context context) {
        super(context);
    }

    public MyBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBaseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View view) {

    }
}
