/*
 * Prepares the V2UserQrIsOkToPay request in two forms, each with get, load and set variants. The
 * shorter form sends msg, paytype and useUnionCoupon, and the longer one adds useCardBalance. Both
 * use the same request name and turn their Double values into text with Util.number2String.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2UserQrIsOkToPay extends ApiUpdate {
    /**
     * This three-value form leaves useCardBalance out of the pairs array entirely rather than
     * sending it empty.
     */
    public UpdateOne get(Context context, Object parent, String method, String msg, Double paytype, Double useUnionCoupon) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        return initUpdateOne(new UpdateOne("V2UserQrIsOkToPay",
                new String[][]{{"msg", msg}, {"paytype", Util.number2String(paytype)}, {"useUnionCoupon", Util.number2String(useUnionCoupon)}}));
    }

    /**
     * Its argument count picks the three-value get, and the resulting request is then loaded with
     * the stored context and parent.
     */
    public UpdateOne load(Context context, Object parent, String method, String msg, Double paytype, Double useUnionCoupon) {
        UpdateOne updateOne = get(context, parent, method, msg, paytype, useUnionCoupon);
        com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this after building the three-value request without a context or parent.
     */
    public ApiV2UserQrIsOkToPay set(String msg, Double paytype, Double useUnionCoupon) {
        get(null, null, null, msg, paytype, useUnionCoupon);
        return this;
    }
/**
 * Same pairs as the shorter overload, with useCardBalance added last, so a change to a shared key
 * has to be made in both.
 */
public UpdateOne get(Context context, Object parent, String method, String msg, Double paytype, Double useUnionCoupon, Double useCardBalance) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        return initUpdateOne(new UpdateOne("V2UserQrIsOkToPay",
                new String[][]{{"msg", msg}, {"paytype", Util.number2String(paytype)}, {"useUnionCoupon", Util.number2String(useUnionCoupon)}, {"useCardBalance", Util.number2String(useCardBalance)}}));
    }

    /**
     * Calls the four-value get, so the loaded request carries useCardBalance.
     */
    public UpdateOne load(Context context, Object parent, String method, String msg, Double paytype, Double useUnionCoupon, Double useCardBalance) {
        UpdateOne updateOne = get(context, parent, method, msg, paytype, useUnionCoupon, useCardBalance);
        com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Chainable four-value form: a null context, parent and method, returning this.
     */
    public ApiV2UserQrIsOkToPay set(String msg, Double paytype, Double useUnionCoupon, Double useCardBalance) {
        get(null, null, null, msg, paytype, useUnionCoupon, useCardBalance);
        return this;
    }
}
