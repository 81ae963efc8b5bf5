/*
 * Turns a friends response into a card adapter for a paged list. On page 1 the cards given to the
 * constructor come first, then one CardFriendslist per user. Nothing in this class changes size
 * from 1, so hasNext reports false.
 */
package com.daltetia.ouyu.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.ouyu.Card.CardFriendslist;

import java.util.ArrayList;
import java.util.List;

public class DfFriendslist implements DataFormat {
    /**
     * Leading cards owned by the caller; FrgCreattribe passes its header card list here.
     */
    private List<Card<?>> fromlist;

    public DfFriendslist(List<Card<?>> fromlist) {
        this.fromlist = fromlist;
    }

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son pson, int pagenum) {
        // On an error code or an empty build, null is returned and initlist keeps its previous
        // contents.
        if (pson.getError() == 0 && pson.getBuild() != null) {
            SUserList dp = (SUserList) pson.getBuild();
            initlist = new ArrayList<Card<?>>();
            // Only page 1 gets the leading cards, so a header such as CardTribeinfohead appears
            // once, above the friends.
            if (pagenum == 1) {
                initlist.addAll(fromlist);
            }
            for (SUser userInfo : dp.users) {
                CardFriendslist cardFriendslist = new CardFriendslist(userInfo);
                initlist.add(cardFriendslist);
            }
            return new CardAdapter(context, initlist);
        }
        return null;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    private List<Card<?>> initlist;

    @Override
    public void reload() {
    }
}
