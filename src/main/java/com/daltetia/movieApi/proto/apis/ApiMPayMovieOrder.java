/*
 * Builds the "MPayMovieOrder" payment request in two overloads under one request name: one
 * includes a cashTicketIds string and the other leaves it out. Both carry redPackId, orderId and
 * three numeric values (type, isUseBalance and isCompetition), and each of those three is turned
 * into a String by Util.number2String. Each overload has its own get, load and set, and load and
 * set always call the get with the matching parameter list.
 */
package com.daltetia.movieApi.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMPayMovieOrder extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method, String redPackId, String cashTicketIds, Double type, String orderId, Double isUseBalance, Double isCompetition) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Pair order is redPackId, cashTicketIds, type, orderId, isUseBalance, isCompetition. The
        // three Doubles are the only values that get converted.
        UpdateOne updateOne = new UpdateOne("MPayMovieOrder", new String[][]{{"redPackId", redPackId}, {"cashTicketIds", cashTicketIds}, {"type", Util.number2String(type)}, {"orderId", orderId}, {"isUseBalance", Util.number2String(isUseBalance)}, {"isCompetition", Util.number2String(isCompetition)}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String redPackId, String cashTicketIds, Double type, String orderId, Double isUseBalance, Double isCompetition) {
        UpdateOne updateOne = get(context, parent, method, redPackId, cashTicketIds, type, orderId, isUseBalance, isCompetition);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMPayMovieOrder set(String redPackId, String cashTicketIds, Double type, String orderId, Double isUseBalance, Double isCompetition) {
        get(null, null, null, redPackId, cashTicketIds, type, orderId, isUseBalance, isCompetition);
        return this;
    }

    /**
     * Same as the nine-argument get but without cashTicketIds, so that key is not sent at all
     * rather than sent empty.
     */
    public UpdateOne get(Context context, Object parent, String method, String redPackId, Double type, String orderId, Double isUseBalance, Double isCompetition) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MPayMovieOrder", new String[][]{{"redPackId", redPackId}, {"type", Util.number2String(type)}, {"orderId", orderId}, {"isUseBalance", Util.number2String(isUseBalance)}, {"isCompetition", Util.number2String(isCompetition)}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String redPackId, Double type, String orderId, Double isUseBalance, Double isCompetition) {
        UpdateOne updateOne = get(context, parent, method, redPackId, type, orderId, isUseBalance, isCompetition);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Five values select the eight-argument get, while the six-value set selects the nine-argument
     * one. Callers therefore decide whether cashTicketIds is sent by choosing which set to call.
     */
    public ApiMPayMovieOrder set(String redPackId, Double type, String orderId, Double isUseBalance, Double isCompetition) {
        get(null, null, null, redPackId, type, orderId, isUseBalance, isCompetition);
        return this;
    }
}
