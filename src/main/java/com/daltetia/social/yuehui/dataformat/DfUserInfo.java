/*
 * Builds a card list for each loaded SSocialDateVisitList page: the first page opens with a
 * CardText, then each visit becomes a CardUserInfo, and the cards go into a CardAdapter. The
 * page's visit count is kept for hasNext.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SSocialDateVisitList;
import com.daltetia.social.yuehui.Card.CardText;
import com.daltetia.social.yuehui.Card.CardUserInfo;

import java.util.ArrayList;
import java.util.List;

public class DfUserInfo implements DataFormat {
    int size = 1;
    private List<Card<?>> dataCards = new ArrayList<Card<?>>();
    private List<Card<?>> dataCards2 = new ArrayList<Card<?>>();

    @Override
    public boolean hasNext() {
        // True only for a page holding Integer.MAX_VALUE visits.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagination) {
        size = ((SSocialDateVisitList) son.getBuild()).visit.size();
        // A new list on each call keeps cards from earlier pages out of this adapter.
        dataCards2 = new ArrayList<Card<?>>();
        // Only page 1 gets the leading text card, so five visits give six cards there but five on
        // page 2.
        if (pagination == 1)
            dataCards2.add(new CardText());
        for (int i = 0; i < size; i++) {
            CardUserInfo card = new CardUserInfo();
            card.setData(((SSocialDateVisitList) son.getBuild()).visit.get(i));
            dataCards2.add(card);
        }
        return new CardAdapter(context, dataCards2);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
