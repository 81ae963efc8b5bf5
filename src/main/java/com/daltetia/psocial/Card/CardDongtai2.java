/*
 * Shows one STopic plus the whole topic list in a Dongtai2 view, taking both from the constructor.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.item.Dongtai2;

import java.util.List;

public class CardDongtai2 extends Card<STopic> {
    private List<STopic> data_all;
    public STopic mSTopic;

    public CardDongtai2(STopic item, List<STopic> data_all) {
        this.type = 8006;
        this.mSTopic = item;
        // Held by reference, so edits to the caller's list show up on the next getView.
        this.data_all = data_all;
        setData(item);
    }

    /**
     * A reused v needs a Dongtai2 object as its tag, or the cast throws.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = Dongtai2.getView(context, null);
        }
        ((Dongtai2) v.getTag()).set(this.mSTopic, this.data_all);
        return v;
    }
}
