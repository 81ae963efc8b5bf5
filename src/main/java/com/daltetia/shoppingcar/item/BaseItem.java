/*
 * Base for item holders, keeping the root view and its context; onClick does nothing.
 */
package com.daltetia.shoppingcar.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {

    protected View contentview;
    protected Context context;


    @Override
    public void onClick(View v) {

    }
}
