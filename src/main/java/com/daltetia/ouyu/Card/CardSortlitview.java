/*
 * List card of type 8006 that fills a Sortlitview item view with its String item, creating the
 * view only when none is passed in for reuse.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Sortlitview;

public class CardSortlitview extends Card<String> {
    public String item;

    public CardSortlitview() {
        type = 8006;
    }

    @Override
    public View getView(Context context, View view) {
        if(view==null){
            view=Sortlitview.getView(context,null);
        }
        // A reused view must carry a Sortlitview holder as its tag, or this cast throws.
        Sortlitview holder= (Sortlitview) view.getTag();
        holder.set(item);
        return view;
    }
}
