/*
 * Shows an SSocialDate entry through a MyRelease row holder.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.yuehui.item.MyRelease;

public class CardMyRelease extends Card<String> {

    public CardMyRelease() {
        type = 8005;

    }

    public SSocialDate item;

    @Override
    public View getView(Context context, View convertView) {
        // A fresh row comes from MyRelease.getView only when there is none to reuse. The tag is
        // then cast back to MyRelease and refilled from the public item field.
        if (convertView == null) {
            convertView = MyRelease.getView(context, null);
        }
        final MyRelease item_ = (MyRelease) convertView.getTag();
        item_.set(item);
        return convertView;
    }

}
