/*
 * Shows one STopic plus the whole topic list in a Dongtai view, with both fixed by the
 * constructor.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.item.Dongtai;

import java.util.List;

public class CardDongtai extends Card<STopic> {
    private List<STopic> data_all;
    public STopic item;

    public CardDongtai(STopic item, List<STopic> data_all) {
        this.type = 8005;
        this.item = item;
        this.data_all = data_all;
        setData(item);
    }

    /**
     * A reused v must itself be a Dongtai, since here the view, not its tag, is cast.
     */
    @Override
    public View getView(Context context, View v) {
        if (v == null) {
            v = new Dongtai(context);
        }
        ((Dongtai) v).set(this.item, this.data_all);
        return v;
    }
}
