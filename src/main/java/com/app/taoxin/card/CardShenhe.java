/*
 * Wraps one MUserReturnCoupon for an ItemCouponShenheLayout view. The constructor stores the
 * coupon and also passes it to setData. getView writes the stored coupon into the layout directly
 * rather than going through a tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ItemCouponShenheLayout;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUserReturnCoupon;

public class CardShenhe extends Card<MUserReturnCoupon> {
    private MUserReturnCoupon mUserReturnCoupon;
    public CardShenhe(MUserReturnCoupon money) {
        this.mUserReturnCoupon = money;
        setData(mUserReturnCoupon);
    }

    @Override
    public View getView(Context context, View convertView) {
        // A reused convertView is cast to ItemCouponShenheLayout itself, so it must have been
        // created by this branch or the cast throws ClassCastException.
        if(convertView==null){
            convertView = new ItemCouponShenheLayout(context);
        }

        ((ItemCouponShenheLayout)convertView).setValues(mUserReturnCoupon);
        return convertView;
    }
}
