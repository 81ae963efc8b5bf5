/*
 * Builds a request named "MAddUnionTopupLog" carrying eight String fields, each placed in its pair
 * exactly as passed. get stores tag, context and parent and returns initUpdateOne's result. load
 * runs get and hands that same object to ApiManager.Load. set runs get with nulls and returns this
 * for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddUnionTopupLog extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String unionTopupLogId,java.lang.String invoiceTitle,java.lang.String dutyParagraph,java.lang.String invoiceMoney,java.lang.String adress,java.lang.String recipients,java.lang.String phone,java.lang.String info)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// invoiceMoney is a String here, so no number formatting is applied: whatever text the caller
// passes is sent as is. The keys appear in parameter order.
return initUpdateOne(new UpdateOne("MAddUnionTopupLog", new String[][]{ 
{ "unionTopupLogId", unionTopupLogId},
{ "invoiceTitle", invoiceTitle},
{ "dutyParagraph", dutyParagraph},
{ "invoiceMoney", invoiceMoney},
{ "adress", adress},
{ "recipients", recipients},
{ "phone", phone},
{ "info", info},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String unionTopupLogId,java.lang.String invoiceTitle,java.lang.String dutyParagraph,java.lang.String invoiceMoney,java.lang.String adress,java.lang.String recipients,java.lang.String phone,java.lang.String info) {
	// get must run first, since it is what passes context and parent to the setters that
	// getContext() and getParent() read next.
	UpdateOne temp = get(context, parentObject, method, unionTopupLogId, invoiceTitle, dutyParagraph, invoiceMoney, adress, recipients, phone, info);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiMAddUnionTopupLog set(java.lang.String unionTopupLogId,java.lang.String invoiceTitle,java.lang.String dutyParagraph,java.lang.String invoiceMoney,java.lang.String adress,java.lang.String recipients,java.lang.String phone,java.lang.String info) {get(null, null, null, unionTopupLogId, invoiceTitle, dutyParagraph, invoiceMoney, adress, recipients, phone, info);return this;}
}
