/*
 * Card of type 8027 holding a ModelDRX array given at construction; getView reuses or inflates a
 * FxMainDarenxiu view and passes the array to its holder. The reference is stored directly, so the
 * caller's later element changes show on the next bind.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainDarenxiu;
import com.app.taoxin.view.ModelDRX;
import com.mdx.framework.adapter.Card;

public class CardFxMainDarenxiu extends Card<ModelDRX[]> {
    public ModelDRX[] item;

    public CardFxMainDarenxiu(ModelDRX[] item) {
        this.item=item;
        type=8027;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMainDarenxiu.getView(mContext, null);
        }
        FxMainDarenxiu holder = (FxMainDarenxiu) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
