/*
 * List card of type 8003 that fills a Cardinnervp item view with its String item, creating the
 * view only when none is passed in for reuse.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Cardinnervp;

public class CardCardinnervp extends Card<String>{
    public String item;
    public CardCardinnervp() {
        type = 8003;
    }

    @Override
    public View getView(Context context, View view) {
        if(view==null){
            view=Cardinnervp.getView(context,null);
        }
        // A reused view must carry a Cardinnervp holder as its tag, or this cast throws.
        Cardinnervp holder= (Cardinnervp) view.getTag();
        holder.set(item);
        return view;
    }
}
