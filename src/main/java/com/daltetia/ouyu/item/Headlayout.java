/*
 * Builds a title bar as a LinearLayout that inflates its own children: a back button, a title, a
 * right button and a create text. Each setter first makes its view visible and then sets text or a
 * click handler, so any part the caller never configures stays as the layout declares it.
 */
package com.daltetia.ouyu.item;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.ouyu.R;

public class Headlayout extends LinearLayout {
    public Headlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Headlayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this view, and the returned
        // contentview is this view itself, so the lookups search its own children.
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.item_ouyu_headlayout, this);
        headlayout_btnback = (ImageButton) contentview.findViewById(R.id.headlayout_btnback);
        headlayout_tvtitle = (TextView) contentview.findViewById(R.id.headlayout_tvtitle);
        headlayout_btnright = (Button) contentview.findViewById(R.id.headlayout_btnright);
        headlayout_tvcreate = (TextView) contentview.findViewById(R.id.headlayout_tvcreate);
    }

    public void setTitle(final String title) {
        headlayout_tvtitle.setVisibility(VISIBLE);
        headlayout_tvtitle.setText(title);
    }

    public void setTvCreate(final String title, OnClickListener l) {
        headlayout_tvcreate.setText(title);
        headlayout_tvcreate.setVisibility(VISIBLE);
        headlayout_tvcreate.setOnClickListener(l);
    }

    public void setRightListener(OnClickListener l) {
        headlayout_btnright.setVisibility(VISIBLE);
        headlayout_btnright.setOnClickListener(l);
    }

    /**
     * This method and setLeftListener share the back button, so whichever is called last decides
     * what a click does.
     */
    public void setLeftfinishListener(OnClickListener l) {
        headlayout_btnback.setVisibility(VISIBLE);
        headlayout_btnback.setOnClickListener(l);
    }

    /**
     * The listener keeps a reference to the activity, and a click calls finish on it, closing that
     * screen.
     */
    public void setLeftListener(final Activity context) {
        headlayout_btnback.setVisibility(VISIBLE);
        headlayout_btnback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
    }

    public ImageButton headlayout_btnback;
    public TextView headlayout_tvtitle;
    public TextView headlayout_tvcreate;
    public Button headlayout_btnright;


}
