/*
 * Card of type 8005 with a String item; its getView returns the passed view without inflating or
 * binding anything.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;

public class CardHeadlayout extends Card<String>{
    public String item;

    public CardHeadlayout() {
        type = 8005;
    }

    @Override
    public View getView(Context context, View view) {

        return view;
    }
}
