/*
 * Card for a tribe info header that keeps a name, an image reference and a description alongside
 * its String item. When bound, it passes itself to a Tribeinfohead view holder. It takes the image
 * reference from an upload reply delivered to MUploadFile, so imgurl can change after the card is
 * built.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MRet;
import com.daltetia.ouyu.item.Tribeinfohead;

public class CardTribeinfohead extends Card<String> {
    public String item;

    public String name;
    public String imgurl;
    public String discri;

    public CardTribeinfohead() {
        type = 8008;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDiscri() {
        return discri;
    }

    public void setDiscri(String discri) {
        this.discri = discri;
    }

    /**
     * Reply to the avatar upload started in Tribeinfohead. Code 1 carries the uploaded file's
     * reference in msg, which becomes imgurl.
     */
    public void MUploadFile(Son son) {
        // Only a reply with no error and a parsed body is read; any other reply leaves imgurl as
        // it was.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            // code may be null, so it is tested before intValue(); a code other than 1 also leaves
            // imgurl unchanged.
            if (ret.code != null && ret.code.intValue() == 1) {
                imgurl = ret.msg;
            }
        }
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Tribeinfohead.getView(context, null);
        }
        Tribeinfohead holder = (Tribeinfohead) view.getTag();
        // The card itself is passed so the holder can reach name, imgurl and discri as well as
        // item.
        holder.set(this, item);
        return view;
    }
}
