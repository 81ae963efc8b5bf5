/*
 * List card of type 8007 that returns a Strangerlist item view, creating one only when no recycled
 * view is passed in.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Strangerlist;

public class CardStrangerlist extends Card<String> {
    public String item;

    public CardStrangerlist() {
        type = 8007;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Strangerlist.getView(context, null);
        }
        // The cast expects the view's tag to be a Strangerlist holder.
        Strangerlist holder = (Strangerlist) view.getTag();
        return view;
    }
}
