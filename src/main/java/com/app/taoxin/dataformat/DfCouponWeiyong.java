/*
 * Builds a CardAdapter of CardWeiyong cards from an MUserReturnCouponList, one card per coupon,
 * and keeps the page size so hasNext can decide on paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardWeiyong;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MUserReturnCoupon;
import com.daltetia.fx.proto.MUserReturnCouponList;

import java.util.ArrayList;
import java.util.List;

public class DfCouponWeiyong implements DataFormat {

    /**
     * Size of the latest page, initially 1 so no further page is reported before the first load.
     */
    int size = 1;
    private List<Card<?>> listCard;

    @Override
    public boolean hasNext() {
        // A page of 10 or more items implies more may follow; 9 or fewer ends paging.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserReturnCouponList build = (MUserReturnCouponList) son.getBuild();
            size = build.list.size();
            listCard = new ArrayList<Card<?>>();
            // An empty list still yields an adapter, just with no cards.
            if (build.list.size() > 0) {
                for (MUserReturnCoupon item : build.list) {
                    CardWeiyong cardWeiyong = new CardWeiyong(item);
                    listCard.add(cardWeiyong);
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
