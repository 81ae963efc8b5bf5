/*
 * Card of type 8187 for a ModelBanner array supplied at construction; each getView reuses or
 * inflates a FxMainBanner view and passes the stored array to its holder.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainBanner;
import com.app.taoxin.view.ModelBanner;
import com.mdx.framework.adapter.Card;

public class CardFxMainBanner extends Card<ModelBanner[]> {
    public String item;
    public ModelBanner[] mModelBanner;

    /**
     * The array reference is kept, not copied, so later changes to its elements appear on the next
     * bind.
     */
    public CardFxMainBanner(ModelBanner[] mModelBanner) {
        type=8187;
        this.mModelBanner=mModelBanner;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxMainBanner.getView(mContext, null);
        }
        FxMainBanner holder = (FxMainBanner) convertView.getTag();
        holder.set(mModelBanner);
        return convertView;
    }

}
