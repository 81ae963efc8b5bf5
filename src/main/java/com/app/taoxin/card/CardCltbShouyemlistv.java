/*
 * Binds item into a CltbShouyemlistv view, inflating it only when convertview is null and binding
 * item on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbShouyemlistv;
import com.mdx.framework.adapter.Card;

public class CardCltbShouyemlistv extends Card<String> {
    public String item;

    public CardCltbShouyemlistv() {
        type = 8074;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = CltbShouyemlistv.getView(context, null);
        }
        CltbShouyemlistv holder = (CltbShouyemlistv) convertview.getTag();
        // Reused views get rebound here, so content from another card is replaced.
        holder.set(item);
        return convertview;
    }
}
