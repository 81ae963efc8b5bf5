/*
 * Shows either a goods record or a store in one StoreGoodsInfo row, picked by the mode given to
 * the constructor. getView reads the card's data into item and casts it to MGoodsMini or MStore to
 * match the mode.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreGoodsInfo;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MStore;

public class CardStoreGoodsInfo extends Card<Object> {
    /**
     * Fixed at construction; it decides which cast and which set overload getView uses.
     */
    private int mType;

    public CardStoreGoodsInfo(int mType) {
        this.type = 0x1fa7;
        this.mType = mType;
    }

    public Object item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreGoodsInfo.getView(context, null);
        }
        StoreGoodsInfo tag = (StoreGoodsInfo) convertView.getTag();
        item = getData();
        // 1: goods, 2: store
        switch (mType) {
            case 1:
                tag.set((MGoodsMini) item, mType);
                break;
            case 2:
                tag.set((MStore) item, mType);
        }
        return convertView;
    }
}
