/*
 * Turns a store list response into CardStoreList cards shown through a CardAdapter, with optional
 * header cards given at construction. cardList is shared across calls: getAdapter appends each
 * page's stores, hasNext empties the list, and reload appends the headers. Which cards the adapter
 * shows therefore depends on the order in which the caller invokes these methods.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardStoreList;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 所有店铺列表
 */
public class DfStoreList implements DataFormat {

    List<Card<?>> heads = new ArrayList<Card<?>>();
    List<Card<?>> cardList = new ArrayList<>();


    public DfStoreList(final Card<?>... head) {
        // The varargs elements are copied into heads, so later changes to that array do not reach
        // heads. Passing no headers gives an empty list.
        heads.addAll(Arrays.asList(head));
    }

    @Override
    public boolean hasNext() {
        cardList.clear();
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() != 0 || son.getBuild() == null) {
            CardAdapter cardAdapter = new CardAdapter(context, null);
            return cardAdapter;
        }
        MStoreList mList = (MStoreList) son.getBuild();
        size = mList.list.size();
        CardStoreList cardStoreList;
        for (MStore store : mList.list) {
            cardStoreList = new CardStoreList();
            cardStoreList.setData(store);
            cardList.add(cardStoreList);
        }
        CardAdapter cardAdapter = new CardAdapter(context, cardList);
        return cardAdapter;
    }

    @Override
    public void reload() {
        cardList.addAll(heads);
    }


    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    int size = 1;
}
