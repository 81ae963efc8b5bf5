/*
 * Converts each topic page into cards for a CardAdapter, choosing the card type for each topic by
 * whether it has images. data holds only the current page's cards, while data_all gathers every
 * topic loaded since the last reload and is shared with each card.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.Card.CardDongtai;
import com.daltetia.psocial.Card.CardDongtai2;

import java.util.ArrayList;
import java.util.List;

public class DfDongtai implements DataFormat {
    int size = 1;
    private List<Card<?>> data = new ArrayList<Card<?>>();
    private List<STopic> data_all = new ArrayList<>();

    public DfDongtai() {
    }

    @Override
    public boolean hasNext() {
        // The initial size of 1 keeps hasNext false until a page arrives. After that, a full page
        // of 10 or more means more may follow.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((STopicList) father.getBuild()).list.size();
        data.clear();
        data_all.addAll(((STopicList) father.getBuild()).list);
        for (int i = 0; i < size; i++) {
            // topics without images use the text-only card
            if (TextUtils.isEmpty(((STopicList) father.getBuild()).list.get(i).imgs)) {
                CardDongtai2 cardDongtai = new CardDongtai2(((STopicList) father.getBuild()).list.get(i), data_all);
                data.add(cardDongtai);
            } else {
                // Example: a page of 10 topics where 3 have null or empty imgs yields 3
                // CardDongtai2 and 7 CardDongtai, and hasNext becomes true.
                CardDongtai cardDongtai = new CardDongtai(((STopicList) father.getBuild()).list.get(i), data_all);
                data.add(cardDongtai);
            }
        }

        return new CardAdapter(context, data);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
        data_all.clear();
    }

}
