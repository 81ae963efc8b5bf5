/*
 * Turns a returned-coupon list response into a CardAdapter of CardWancheng cards, one per
 * MUserReturnCoupon, and records the page's item count so hasNext can tell whether to request
 * another page.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardWancheng;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MUserReturnCoupon;
import com.daltetia.fx.proto.MUserReturnCouponList;

import java.util.ArrayList;
import java.util.List;

public class DfCouponWancheng implements DataFormat {

    /**
     * Item count of the last loaded page; starting at 1 keeps hasNext false before any load.
     */
    int size = 1;
    private List<Card<?>> listCard;

    @Override
    public boolean hasNext() {
        // True only when the last page held at least 10 items: 10 gives true, 7 gives false.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        // On a non-zero error or missing build, returns null and leaves size unchanged.
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserReturnCouponList build = (MUserReturnCouponList) son.getBuild();
            size = build.list.size();
            listCard = new ArrayList<Card<?>>();
            if (build.list.size() > 0) {
                for (MUserReturnCoupon item : build.list) {
                    CardWancheng cardCouponWancheng = new CardWancheng(item);
                    listCard.add(cardCouponWancheng);
                }
            }
            return new CardAdapter(context, listCard);
        }
        return null;
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
