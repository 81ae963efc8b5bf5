/*
 * Builds a CardAdapter of CouponXianjinCard cards from an MUserCoupon response and, before
 * building them, broadcasts the response's three coupon totals to the FrgWodeYouhuiquan handler.
 * hasNext uses the item count of the last page.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CouponXianjinCard;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MUserCoupon;
import com.daltetia.fx.proto.MUserCouponInfo;

import java.util.ArrayList;
import java.util.List;

public class DfCouponXianjin implements DataFormat {
    int size = 1;
    private List<Card<?>> listCard;

    @Override
    public boolean hasNext() {
        // True once a page returns at least 10 items.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserCoupon build = (MUserCoupon) son.getBuild();
            // The array order, manjianSum then valSum then goodsSum, is what message 119 carries.
            int[] datas = {build.manjianSum, build.valSum, build.goodsSum};
            Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 119, datas);
            size = build.list.size();
            listCard = new ArrayList<Card<?>>();
            if (build.list.size() > 0) {
                for (MUserCouponInfo item : build.list) {
                    CouponXianjinCard couponXianjinCard = new CouponXianjinCard(item);
                    listCard.add(couponXianjinCard);
                }
            }
            return new CardAdapter(context, listCard);
        }

        // On error or missing build an adapter with a null list is returned instead of null, and
        // no totals are sent.
        return new CardAdapter(context, null);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
