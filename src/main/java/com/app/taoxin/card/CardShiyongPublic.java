/*
 * Supplies a ShiyongPublic row to the adapter. getView inflates it through ShiyongPublic.getView
 * only when convertView is null, reads its tag, and returns the row.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ShiyongPublic;
import com.mdx.framework.adapter.Card;

public class CardShiyongPublic extends Card<String> {
    public String item;

    public CardShiyongPublic() {
        this.type = 0x2018;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A non-null convertView skips inflation, so it must already hold a ShiyongPublic tag for
        // the cast to succeed.
        if (convertView == null) {
            convertView = ShiyongPublic.getView(context, null);
        }
        ShiyongPublic tag = (ShiyongPublic) convertView.getTag();
        return convertView;
    }
}
