/*
 * Builds a card list from a category response, wrapped in a CardAdapter. When apinum is 1 a
 * CardClYouhuiquanA header card goes first, followed by one CardClYouhuiquanB per category. size
 * holds the category count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardClYouhuiquanA;
import com.app.taoxin.card.CardClYouhuiquanB;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.ArrayList;
import java.util.List;

public class DfClYouhuiquanB implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    private List<Card<?>> mlists;

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError() == 0) {
            MCategoryList catellist = (MCategoryList) son.getBuild();
            // A fresh list is made on each call, so cards from an earlier response never carry
            // over into the new adapter.
            mlists = new ArrayList<>();
            // The header card is not counted, so 10 categories plus a header still make hasNext
            // true.
            size = catellist.list.size();
            if (apinum == 1) {

                CardClYouhuiquanA myHeader = new CardClYouhuiquanA();
                mlists.add(myHeader);

            }
            for (MCategory category : catellist.list) {

                CardClYouhuiquanB yunfeimb = new CardClYouhuiquanB(category);
                mlists.add(yunfeimb);
            }

            return new CardAdapter(mContext, mlists);
        }
        // Error responses yield null and leave mlists and size unchanged.
        return null;

    }
    //获取下一页
    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }
}
