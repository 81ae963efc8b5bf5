/*
 * List card of type 8009 that returns a Tribeuser item view, creating one only when no recycled
 * view is passed in.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Tribeuser;

public class CardTribeuser extends Card<String> {
    public String item;

    public CardTribeuser() {
        type = 8009;
    }


    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Tribeuser.getView(context, null);
        }
        // The cast expects the view's tag to be a Tribeuser holder.
        Tribeuser holder = (Tribeuser) view.getTag();
        return view;
    }
}
