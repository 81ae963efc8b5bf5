/*
 * Binds the item String into a CommentImg view, inflating the view only when convertview is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CommentImg;
import com.mdx.framework.adapter.Card;

public class CardCommentImg extends Card<String> {
    public String item;

    public CardCommentImg() {
        type = 8003;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CommentImg.getView(context, null);
        }
        CommentImg holder = (CommentImg) convertview.getTag();
        // Reused views are rebound here, so each one gets this card's item.
        holder.set(item);
        return convertview;
    }
}
