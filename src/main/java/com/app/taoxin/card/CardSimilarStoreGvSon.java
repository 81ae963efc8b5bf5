/*
 * Binds an MGoodsMini to a SimilarStoreGvSon row. getView builds the row only when convertView is
 * null and then rebinds it by passing the public item field to the tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.SimilarStoreGvSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MGoodsMini;

public class CardSimilarStoreGvSon extends Card<MGoodsMini> {
    /**
     * Null until assigned from outside the class, in which case null is what set receives.
     */
    public MGoodsMini item;

    public CardSimilarStoreGvSon() {
        this.type = 0x1f8e;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = SimilarStoreGvSon.getView(context, null);
        }
        ((SimilarStoreGvSon) convertView.getTag()).set(item);
        return convertView;
    }
}
