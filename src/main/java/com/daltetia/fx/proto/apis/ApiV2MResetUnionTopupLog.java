/*
 * Builds a V2MResetUnionTopupLog request from eight strings: an id followed by invoice, address,
 * recipient, phone and info fields. get prepares it, load prepares it and passes it to
 * ApiManager.Load, and set prepares it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MResetUnionTopupLog extends ApiUpdate {

    /**
     * All eight values are positional strings of the same type, so swapping two arguments still
     * compiles and sends a value under the wrong key.
     */
    public UpdateOne get(Context context, Object parent, String method,
            String id, String invoiceTitle, String dutyParagraph,
            String invoiceMoney, String adress, String recipients,
            String phone, String info) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Every value goes in unchanged, including invoiceMoney, which stays a String rather than
        // passing through Util.number2String. The key "adress" is sent exactly as written.
        UpdateOne updateone = new UpdateOne("V2MResetUnionTopupLog",
                new String[][] {
                        { "id", id },
                        { "invoiceTitle", invoiceTitle },
                        { "dutyParagraph", dutyParagraph },
                        { "invoiceMoney", invoiceMoney },
                        { "adress", adress },
                        { "recipients", recipients },
                        { "phone", phone },
                        { "info", info },
                });
        return this.initUpdateOne(updateone);
    }

    public UpdateOne load(Context context, Object parent, String method,
            String id, String invoiceTitle, String dutyParagraph,
            String invoiceMoney, String adress, String recipients,
            String phone, String info) {
        UpdateOne updateone = this.get( context, parent, method, id,
                invoiceTitle, dutyParagraph, invoiceMoney, adress, recipients,
                phone, info);
        ApiManager.Load(getContext(), getParent(), updateone);
        return updateone;
    }

    public ApiV2MResetUnionTopupLog set(String id, String invoiceTitle,
            String dutyParagraph, String invoiceMoney, String adress,
            String recipients, String phone, String info) {
        this.get(null, null, null, id, invoiceTitle, dutyParagraph,
                invoiceMoney, adress, recipients, phone, info);
        return this;
    }
}
