/*
 * Displays an MStore in a SimilarStore row. A row is created through SimilarStore.getView only for
 * a null convertView, and each call then passes item to the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.SimilarStore;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStore;

public class CardSimilarStore extends Card<MStore> {
    /**
     * Public and unset by the constructor; getView forwards whatever it holds at call time.
     */
    public MStore item;

    public CardSimilarStore() {
        this.type = 0x1fe3;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = SimilarStore.getView(context, null);
        }
        ((SimilarStore) convertView.getTag()).set(item);
        return convertView;
    }
}
