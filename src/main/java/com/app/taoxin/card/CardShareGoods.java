/*
 * Holds one MMiniGoods and its checked state for a ShareGoods row. getView passes both the goods
 * and the card itself to the row, so the row can reach this card's fields and methods. checkChange
 * and checkChecked each update isChecked and then call Frame.HANDLES.sentAll with "FrgShareGoods"
 * and code 1.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ShareGoods;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardShareGoods extends Card<MMiniGoods> {
    public CardShareGoods(MMiniGoods goods) {
        this.type = 0x1f79;
        this.item = goods;
    }

    public MMiniGoods item;
    /**
     * Starts unchecked; within this class only checkChange and checkChecked modify it.
     */
    public boolean isChecked = false;
    /**
     * Plain value read and written through getStrGoodsId and setStrGoodsId; nothing else in this
     * class sets it.
     */
    public String strGoodsId;

    public String getStrGoodsId() {
        return strGoodsId;
    }

    public void setStrGoodsId(String strGoodsId) {
        this.strGoodsId = strGoodsId;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShareGoods.getView(context, null);
        }
        ((ShareGoods) convertView.getTag()).set(item, this);
        return convertView;
    }

    public void checkChange(boolean isChecked) {
        // The flag is stored before the message goes out, so anything that reacts to the message
        // and reads isChecked sees the new value.
        this.isChecked = isChecked;
        Frame.HANDLES.sentAll("FrgShareGoods", 1, "");
    }

    public void checkChecked() {
        // Unlike checkChange, this can only move the flag to true before sending the same message.
        this.isChecked = true;
        Frame.HANDLES.sentAll("FrgShareGoods", 1, "");
    }
}
