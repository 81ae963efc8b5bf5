/*
 * Binds the MCategory in the public item field into a FenleiTwo view, building the view only when
 * none is passed in.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FenleiTwo;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;

public class CardFenleiTwo extends Card<MCategory> {
    public MCategory item;

    public CardFenleiTwo() {
        type = 8107;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FenleiTwo.getView(context, null);
        }
        FenleiTwo holder = (FenleiTwo) convertview.getTag();
        // The cast and bind assume convertview was built by FenleiTwo.getView.
        holder.set(item);
        return convertview;
    }
}
