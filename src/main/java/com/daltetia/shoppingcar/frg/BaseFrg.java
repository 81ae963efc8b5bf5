/*
 * Base for these screens: it reads the title from the launching intent and puts an
 * ItemCartHeadLayout in the action bar, whose left button hides the soft keyboard and finishes the
 * activity. onClick is empty, so subclasses handle clicks only by overriding it.
 */
package com.daltetia.shoppingcar.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.framewidget.F;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public abstract class BaseFrg extends MFragment implements View.OnClickListener {

    public ItemCartHeadLayout mHeadLayout;
    public String title;

    @Override
    protected void create(Bundle savedInstanceState) {
        LoadingShow = true;
        // Subclasses that skip super.create, as FrgExpressInfo does, read the title themselves.
        title = getActivity().getIntent().getStringExtra("title");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadLayout = new ItemCartHeadLayout(getContext());
        mHeadLayout.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.closeSoftKey(getActivity());
                getActivity().finish();
            }
        });
        // Uses whatever title holds when setActionBar runs.
        mHeadLayout.setTitle(title);
        actionBar.addView(mHeadLayout);
    }

    @Override
    public void onClick(View v) {

    }

}
