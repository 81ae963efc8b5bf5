/*
 * List card of type 8002 that fills a Cardinner item view with its String item, creating the view
 * only when none is passed in for reuse.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Cardinner;

public class CardCardinner extends Card<String>{
    public String item;
    public CardCardinner() {
        type = 8002;
    }

    @Override
    public View getView(Context context, View view) {
        if(view==null){
            view=Cardinner.getView(context,null);
        }
        // A reused view must carry a Cardinner holder as its tag, or this cast throws.
        Cardinner holder= (Cardinner) view.getTag();
        holder.set(item);
        return view;
    }
}
