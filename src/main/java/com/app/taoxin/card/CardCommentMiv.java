/*
 * Binds the item String into a CommentMiv view on every getView, creating the view only when none
 * is passed in.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CommentMiv;
import com.mdx.framework.adapter.Card;

public class CardCommentMiv extends Card<String> {
    public String item;

    public CardCommentMiv() {
        type = 8250;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CommentMiv.getView(context, null);
        }
        CommentMiv holder = (CommentMiv) convertview.getTag();
        // Rebinding reused views keeps them from holding another card's item.
        holder.set(item);
        return convertview;
    }
}
