/*
 * Binds a plain String to a ReleaseType1 row, reusing convertView when one is supplied.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.item.ReleaseType1;

public class CardReleaseType1 extends Card<String> {

    public CardReleaseType1() {
        type = 8006;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ReleaseType1.getView(context, null);
        }
        // The tag must be a ReleaseType1 holder. set is called on every bind, so a reused row
        // always shows the current item.
        ReleaseType1 item_ = (ReleaseType1) convertView.getTag();
        item_.set(item);
        return convertView;
    }
}
