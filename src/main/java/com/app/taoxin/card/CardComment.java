/*
 * Supplies a view built by Comment.getView; getView returns a passed-in view directly instead of
 * inflating a new one.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Comment;
import com.mdx.framework.adapter.Card;

public class CardComment extends Card<String> {
    public String item;

    public CardComment() {
        type = 8174;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = Comment.getView(context, null);
        }
        // The cast assumes convertview came from Comment.getView.
        Comment holder = (Comment) convertview.getTag();
        return convertview;
    }
}
