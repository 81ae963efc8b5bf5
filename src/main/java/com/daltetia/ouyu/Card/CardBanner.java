/*
 * List card that binds its String item to a Banner item view, reusing a recycled view when the
 * caller passes one.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Banner;

public class CardBanner extends Card<String> {
    public String item;

    public CardBanner() {
        type = 8001;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Banner.getView(context, null);
        }
        // The cast relies on the view's tag being a Banner holder.
        Banner holder = (Banner) view.getTag();
        holder.set(item);
        return view;
    }
}
