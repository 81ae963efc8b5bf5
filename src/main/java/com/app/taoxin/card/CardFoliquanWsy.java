/*
 * Card of type 8228 supplying a FoliquanWsy view: getView inflates one when nothing is recycled,
 * reads its holder from the tag and returns the view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FoliquanWsy;
import com.mdx.framework.adapter.Card;

public class CardFoliquanWsy extends Card<String> {
    public String item;

    public CardFoliquanWsy() {
        type=8228;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FoliquanWsy.getView(mContext, null);
        }
        FoliquanWsy holder = (FoliquanWsy) convertView.getTag();
        return convertView;
    }

}
