/*
 * Turns a news list response into CardTopNews cards behind a CardAdapter, with one header card
 * given at construction. The card list is shared across calls: getAdapter appends each page's
 * news, hasNext clears the list, and reload appends the header. So the header's position, and
 * whether old pages remain, depend on the order in which the caller runs these methods.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardTopNews;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNews;
import com.daltetia.common.proto.MNewsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部新闻
 */
public class DfTopNews implements DataFormat {
    public DfTopNews(Card<?> head) {
        card = head;
    }

    Card<?> card;
    List<Card<?>> list = new ArrayList<Card<?>>();

    @Override
    public boolean hasNext() {
        list.clear();
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() != 0 || son.getBuild() == null) {
            // A failed response adds no cards and leaves size as it was, and the adapter returned
            // is given null.
            CardAdapter cardAdapter = new CardAdapter(context, null);
            return cardAdapter;
        }
        MNewsList mNewsList = (MNewsList) son.getBuild();
        size = mNewsList.list.size();
        CardTopNews topNewsCard;
        for (MNews mNews : mNewsList.list) {
            topNewsCard = new CardTopNews();
            topNewsCard.setData(mNews);
            list.add(topNewsCard);
        }
        CardAdapter cardAdapter = new CardAdapter(context, list);
        return cardAdapter;
    }

    @Override
    public void reload() {
        list.add(card);

    }


    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    int size = 1;

}
