/*
 * Card of type 8052 holding a ModelGongGao array passed to its constructor; getView reuses or
 * inflates a FxMainGonggao view and binds that array to its holder. The array reference is stored,
 * not copied, so later changes to its elements are visible on the next bind.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainGonggao;
import com.app.taoxin.view.ModelGongGao;
import com.mdx.framework.adapter.Card;

public class CardFxMainGonggao extends Card<ModelGongGao[]> {
    public ModelGongGao[] item;

    public CardFxMainGonggao(ModelGongGao[] item) {
        type=8052;
        this.item=item;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMainGonggao.getView(mContext, null);
        }
        FxMainGonggao holder = (FxMainGonggao) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
