/*
 * Binds one EntityComment with a mid String into a FangchanComment view; the constructor stores
 * both, and getView binds them each time it runs.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityComment;
import com.app.taoxin.item.FangchanComment;
import com.mdx.framework.adapter.Card;

public class CardFangchanComment extends Card<EntityComment> {
    public EntityComment entityComment;
    /**
     * The empty default is overwritten by the constructor, which stores whatever mid it receives,
     * null included.
     */
    public String mid = "";

    public CardFangchanComment(String mid, EntityComment entityComment) {
        type = 8053;
        this.mid = mid;
        this.entityComment = entityComment;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanComment.getView(context, null);
        }
        FangchanComment holder = (FangchanComment) convertview.getTag();
        holder.set(mid, entityComment);
        return convertview;
    }
}
