/*
 * Card of type 8012 supplying a FoliquanYsy view: getView inflates one when convertView is null,
 * casts the tag to FoliquanYsy and returns the view as it is.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FoliquanYsy;
import com.mdx.framework.adapter.Card;

public class CardFoliquanYsy extends Card<String> {
    public String item;

    public CardFoliquanYsy() {
        type=8012;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FoliquanYsy.getView(mContext, null);
        }
        FoliquanYsy holder = (FoliquanYsy) convertView.getTag();
        return convertView;
    }

}
