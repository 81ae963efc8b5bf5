/*
 * Renders an MFocusList in a StoreHeadBanner row. getView reuses or inflates the row, copies the
 * card's data into item, and passes that list to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreHeadBanner;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MFocusList;

//店铺首页头里面的banner
public class CardStoreHeadBanner extends Card<MFocusList> {

    public CardStoreHeadBanner() {
        this.type = 0x1fd4;
    }

    public MFocusList item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreHeadBanner.getView(context, null);
        }
        // item is replaced from getData on every call, so what the row shows is the card's data,
        // not any value assigned to item directly.
        item = getData();
        ((StoreHeadBanner) convertView.getTag()).set(item);
        return convertView;
    }
}
