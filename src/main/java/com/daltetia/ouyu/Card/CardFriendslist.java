/*
 * List card holding one SUser and a check flag, bound to a Friendslist item view whose holder
 * receives the card itself, so the flag can be reached from there.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.SUser;
import com.daltetia.ouyu.item.Friendslist;

public class CardFriendslist extends Card<SUser> {
    public SUser item;

    /**
     * Selection state starts false and lives on the card rather than on the view, so it stays with
     * this user whichever view shows it.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public CardFriendslist(SUser item) {
        type = 8004;
        this.item = item;
        // The user is kept both in item, which getView reads, and in the base card's data.
        setData(item);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Friendslist.getView(context, null);
        }
        Friendslist holder = (Friendslist) view.getTag();
        holder.set(this, item);
        return view;
    }
}
