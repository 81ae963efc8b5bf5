/*
 * Card of type 8011 that keeps a source string from its constructor and passes only that string to
 * a Usereidtadd item view holder, creating the view when none is recycled.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Usereidtadd;

public class CardUsereidtadd extends Card<String> {
    public String item;
    public CardUsereidtadd(String formm) {
        type = 8011;
        from=formm;
    }
    public String from;
    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Usereidtadd.getView(context, null);
        }
        Usereidtadd holder = (Usereidtadd) view.getTag();
        holder.set(from);
        return view;
    }
}
