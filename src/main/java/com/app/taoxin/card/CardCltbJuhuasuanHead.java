/*
 * Binds a String into a CltbJuhuasuanHead view: getView reuses or builds the view, then passes
 * item to its holder on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbJuhuasuanHead;
import com.mdx.framework.adapter.Card;

public class CardCltbJuhuasuanHead extends Card<String> {
    public String item;

    public CardCltbJuhuasuanHead() {
        type = 8201;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbJuhuasuanHead.getView(context, null);
        }
        CltbJuhuasuanHead holder = (CltbJuhuasuanHead) convertview.getTag();
        // Binding runs for reused views too, so the view always gets the current item.
        holder.set(item);
        return convertview;
    }
}
