/*
 * Fills a StoreCate row with a title, a cate string and an MStoreCateList. getView refreshes item
 * from the card's data. It then calls the row tag's set twice: first with title and cate, then
 * with item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.StoreCate;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MStoreCateList;

public class CardStoreCate extends Card<MStoreCateList> {
    public CardStoreCate() {
        this.type = 8021;
    }

    /**
     * Package-private and filled only through setTitle and setCate; a value that was never set
     * reaches the row as null.
     */
    String title, cate;
    public MStoreCateList item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = StoreCate.getView(context, null);
        }

        // Overwrites item on every call, so the list shown comes from getData and not from a
        // direct assignment to item.
        item = getData();

        StoreCate tag = (StoreCate) convertView.getTag();
        tag.set(title, cate);
        tag.set(item);
        return convertView;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

}
