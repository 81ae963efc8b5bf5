/*
 * Renders one reply row through a Comment holder and passes along the from string given at
 * construction.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.SSocialDateReply;
import com.daltetia.social.yuehui.item.Comment;

public class CardComment extends Card<String> {
    public CardComment(String from) {
        type = 8004;
        this.from = from;
    }

    public SSocialDateReply item;
    String from = "";

    @Override
    public View getView(Context context, View convertView) {
        // Reuses convertView when one is given. Assign item before getView, because set receives
        // whatever the public field holds at that moment.
        if (convertView == null) {
            convertView = Comment.getView(context, null);
        }
        final Comment item_ = (Comment) convertView.getTag();
        item_.set(item, from);
        return convertView;
    }
}
