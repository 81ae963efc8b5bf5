/*
 * Builds a card list for either goods (type 1) or stores (type 2) from the response. On a
 * successful response it then appends the CardStoreHuodongGuize card made from guize, and shows
 * the cards through a CardAdapter. The same list and the same guize card are reused on every call,
 * and the list is cleared first, so each load shows only its own page. hasNext compares against
 * Integer.MAX_VALUE, so it holds only for a page of that many items.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreGoodsInfo;
import com.app.taoxin.card.CardStoreGoodsInfo;
import com.app.taoxin.card.CardStoreHuodongGuize;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MGoodsMiniList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息
 */
public class DfStoreGoodsInfo implements DataFormat {

    /**
     * The guize card is built once here and reused by every getAdapter call.
     */
    public DfStoreGoodsInfo(int type, String guize) {
        this.type = type;
        this.guize = guize;
        card_storeHuodongGuize = new CardStoreHuodongGuize(this.guize);
    }

    private int type = 3;
    private String guize = "";
    private CardStoreHuodongGuize card_storeHuodongGuize;

    private List<Card<?>> list = new ArrayList<>();

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // On failure the old cards stay in list, but the returned adapter is given null instead.
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaStoreGoodsInfo(context, null);
        }
        list.clear();
        // Any type other than 1 or 2 adds no items and leaves size unchanged, so the result holds
        // only the guize card.
        if (type == 1) {
            MGoodsMiniList mGoodsMiniList = (MGoodsMiniList) son.getBuild();
            size = mGoodsMiniList.list.size();
            CardStoreGoodsInfo cardStoreGoodsInfo;
            for (MGoodsMini editonList : mGoodsMiniList.list) {
                cardStoreGoodsInfo = new CardStoreGoodsInfo(1);
                cardStoreGoodsInfo.setData(editonList);
                list.add(cardStoreGoodsInfo);
            }
        } else if (type == 2) {
            MStoreList mStoreList = (MStoreList) son.getBuild();
            for (MStore editonList : mStoreList.list) {
                CardStoreGoodsInfo cardStoreGoodsInfo = new CardStoreGoodsInfo(2);
                cardStoreGoodsInfo.setData(editonList);
                list.add(cardStoreGoodsInfo);
            }
            size = mStoreList.list.size();
        }
        list.add(card_storeHuodongGuize);
        CardAdapter cardAdapter = new CardAdapter(context, list);

        return cardAdapter;
    }

    @Override
    public void reload() {
    }


    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    int size = 1;

}
