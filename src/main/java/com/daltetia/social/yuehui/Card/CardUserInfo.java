/*
 * Shows an SSocialDateVisit through a UserInfo row.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.SSocialDateVisit;
import com.daltetia.social.yuehui.item.UserInfo;

public class CardUserInfo extends Card<SSocialDateVisit> {

    public CardUserInfo() {
        type = 8007;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = UserInfo.getView(context, null);
        }
        final UserInfo item_ = (UserInfo) convertView.getTag();
        // Unlike the other cards here, the value comes from the Card's getData rather than a
        // public item field, so it must be supplied as the card's data.
        item_.set(getData());
        return convertView;
    }

}
