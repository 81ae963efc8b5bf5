/*
 * Shows an MMiniGoods in a Qianggou row. On every getView call it passes item, mType and
 * uploadTime together to the row tag's set, for new rows and recycled ones alike.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Qianggou;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardQianggou extends Card<MMiniGoods> {

    public CardQianggou() {
        this.type = 8055;
    }

    public MMiniGoods item;
    /**
     * Public and never assigned in this class, so mType and uploadTime reach the row as null
     * unless they are set before getView runs.
     */
    public Double mType;
    public String uploadTime;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Qianggou.getView(context, null);
        }
        ((Qianggou) convertView.getTag()).set(item, mType,uploadTime);
        return convertView;
    }
}
