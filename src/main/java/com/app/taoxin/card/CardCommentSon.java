/*
 * Binds the MGetStoreCommentSon in the public item field into a CommentSon view, reusing a
 * passed-in view when one is given.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CommentSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MGetStoreCommentSon;

public class CardCommentSon extends Card<MGetStoreCommentSon> {
    public MGetStoreCommentSon item;

    public CardCommentSon() {
        type = 8138;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CommentSon.getView(context, null);
        }
        CommentSon holder = (CommentSon) convertview.getTag();
        // item is read here, not at construction, so it must be set before the adapter asks for
        // the view.
        holder.set(item);
        return convertview;
    }
}
