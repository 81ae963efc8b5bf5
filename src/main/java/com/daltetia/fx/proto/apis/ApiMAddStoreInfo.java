/*
 * Builds and dispatches a request named "MAddStoreInfo" from either eleven or eight field values.
 * Each get records the tag, context and parent on this instance, packs its arguments into ordered
 * key/value string pairs, and returns what initUpdateOne makes of the new UpdateOne. Each load
 * calls the get with the same parameters first, because the next line reads context and parent
 * back through getContext() and getParent(). The set overloads only run get with null context,
 * parent and tag, and return this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddStoreInfo extends ApiUpdate {
/**
 * type and aptitude arrive as Double and go through Util.number2String. Every other argument is
 * placed in its pair unchanged, so a null String leaves a null value under its key.
 */
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String areaCode,java.lang.String name,java.lang.String address,java.lang.Double type,java.lang.String cateCode,java.lang.String contacts,java.lang.String contactTel,java.lang.Double aptitude,java.lang.String images,java.lang.String links,java.lang.String inviteid)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MAddStoreInfo", new String[][]{ 
{ "areaCode", areaCode},
{ "name", name},
{ "address", address},
{ "type", Util.number2String(type)},
{ "cateCode", cateCode},
{ "contacts", contacts},
{ "contactTel", contactTel},
{ "aptitude", Util.number2String(aptitude)},
{ "images", images},
{ "links", links},
{ "inviteid", inviteid},
}));
} 
/**
 * Returns the same UpdateOne it hands to ApiManager.Load, where it is the only element of the
 * array.
 */
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String areaCode,java.lang.String name,java.lang.String address,java.lang.Double type,java.lang.String cateCode,java.lang.String contacts,java.lang.String contactTel,java.lang.Double aptitude,java.lang.String images,java.lang.String links,java.lang.String inviteid) {
	UpdateOne temp = get(context, parentObject, method, areaCode, name, address, type, cateCode, contacts, contactTel, aptitude, images, links, inviteid);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * Drops the UpdateOne that get returns. It also calls setContext, setParent and setMethod with
 * null, replacing values an earlier get or load passed to them.
 */
public ApiMAddStoreInfo set(java.lang.String areaCode,java.lang.String name,java.lang.String address,java.lang.Double type,java.lang.String cateCode,java.lang.String contacts,java.lang.String contactTel,java.lang.Double aptitude,java.lang.String images,java.lang.String links,java.lang.String inviteid) {get(null, null, null, areaCode, name, address, type, cateCode, contacts, contactTel, aptitude, images, links, inviteid);return this;}
/**
 * This overload sends only the first eight keys. images, links and inviteid are absent from the
 * pair array, not present with null values.
 */
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String areaCode,java.lang.String name,java.lang.String address,java.lang.Double type,java.lang.String cateCode,java.lang.String contacts,java.lang.String contactTel,java.lang.Double aptitude)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MAddStoreInfo", new String[][]{ 
{ "areaCode", areaCode},
{ "name", name},
{ "address", address},
{ "type", Util.number2String(type)},
{ "cateCode", cateCode},
{ "contacts", contacts},
{ "contactTel", contactTel},
{ "aptitude", Util.number2String(aptitude)},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String areaCode,java.lang.String name,java.lang.String address,java.lang.Double type,java.lang.String cateCode,java.lang.String contacts,java.lang.String contactTel,java.lang.Double aptitude) {
	UpdateOne temp = get(context, parentObject, method, areaCode, name, address, type, cateCode, contacts, contactTel, aptitude);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * With eight arguments, Java selects this overload rather than the eleven-argument set, so no
 * images, links or inviteid keys are built.
 */
public ApiMAddStoreInfo set(java.lang.String areaCode,java.lang.String name,java.lang.String address,java.lang.Double type,java.lang.String cateCode,java.lang.String contacts,java.lang.String contactTel,java.lang.Double aptitude) {get(null, null, null, areaCode, name, address, type, cateCode, contacts, contactTel, aptitude);return this;}
}
