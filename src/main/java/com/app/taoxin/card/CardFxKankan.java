/*
 * Shows the store held in the static FrgFxMain.mMStore: getView reuses or inflates a FxKankan
 * view, passes the store's title to its holder, and on tap opens FrgStoreDetail inside ClTitleAct
 * with the store id under "mid".
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFxMain;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.item.FxKankan;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;

public class CardFxKankan extends Card<String> {
    public String item;

    public CardFxKankan() {
        type=8082;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxKankan.getView(mContext, null);
        }
        FxKankan holder = (FxKankan) convertView.getTag();
        holder.set(FrgFxMain.mMStore.title);
        // The listener is replaced on every bind and reads mMStore again when tapped, so it opens
        // the store held at click time; a null mMStore throws here or above.
        convertView.setOnClickListener(v -> {
            Helper.startActivity(mContext, FrgStoreDetail.class, ClTitleAct.class, "mid", FrgFxMain.mMStore.id);
        });
        return convertView;
    }

}
