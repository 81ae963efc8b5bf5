/*
 * Card of type 8892 wrapping a ModelMore given to its constructor; getView reuses convertView or
 * inflates a FxMain41 view and passes that stored model to the holder from the tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMain41;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardFxMain41 extends Card<ModelMore> {
    public String item;
    public ModelMore mModelMore;

    /**
     * The caller's ModelMore reference is kept, so later changes to that object appear on the next
     * bind.
     */
    public CardFxMain41(ModelMore mModelMore) {
        type=8892;
        this.mModelMore=mModelMore;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMain41.getView(mContext, null);
        }
        FxMain41 holder = (FxMain41) convertView.getTag();
        holder.set(mModelMore);
        return convertView;
    }

}
