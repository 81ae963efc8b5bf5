/*
 * Builds selectable share-goods cards from a goods list response and keeps them, so the ids of
 * checked cards can be read back later through GetCartIds. Each getAdapter call replaces the card
 * list and the adapter with new ones for the page it was given. The item count of that page
 * decides whether hasNext asks for more.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardShareGoods;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfShareGoods implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // On an error code or a missing body, no adapter is made and listcard keeps the cards of
        // the previous successful call.
        if (son.getError() != 0 || son.getBuild() == null) {
            return null;
        }
        size = ((MMiniGoodsList) son.getBuild()).list.size();
        // A new list is made rather than clearing the old one, so the list object handed to the
        // previous adapter is left unchanged.
        listcard = new ArrayList<Card<?>>();

        MMiniGoodsList mMiniGoodsList = (MMiniGoodsList) son.getBuild();
        if (mMiniGoodsList.list.size() > 0) {
            for (MMiniGoods mCart : mMiniGoodsList.list) {
                CardShareGoods carddata = new CardShareGoods(mCart);
                // The goods id is stored on the card so that GetCartIds can read it back.
                carddata.setStrGoodsId(mCart.id);
                listcard.add(carddata);
            }

        }
        cardAda = new CardAdapter(context, listcard);
        return cardAda;
    }

    /**
     * This joins the ids of checked cards, each followed by a comma, e.g. "12,15,". It gives an
     * empty string if none are checked, or if getAdapter has not built listcard yet.
     */
    public String GetCartIds() {
        StringBuffer buff = new StringBuffer();
        for (Card<?> card : listcard) {
            if (card instanceof CardShareGoods) {
                CardShareGoods cardcart = ((CardShareGoods) card);
                if (cardcart.isChecked)
                    buff.append(cardcart.getStrGoodsId() + ",");
            }
        }
        return buff.toString();
    }

    @Override
    public void reload() {

    }


    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    /**
     * A page of 10 or more goods makes hasNext true.
     */
    int size = 1;

    private CardAdapter cardAda;
    private List<Card<?>> listcard = new ArrayList<Card<?>>();

}
