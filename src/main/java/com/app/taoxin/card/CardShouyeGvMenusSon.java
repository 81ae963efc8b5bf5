/*
 * Shows a single MenuItem in a ShouyeGvMenusSon row. getView inflates the row only when no
 * recycled view arrives, then binds the public item field through the row tag's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ShouyeGvMenusSon;
import com.app.taoxin.model.MenuItem;
import com.mdx.framework.adapter.Card;

/**
 * 首页gv的菜单子项
 *
 */
public class CardShouyeGvMenusSon extends Card<MenuItem> {

    /**
     * Not assigned in this class, so it reaches set as null unless it is stored before getView.
     */
    public MenuItem item;

    public CardShouyeGvMenusSon() {
        this.type = 0x202b;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeGvMenusSon.getView(context, null);
        }
        ((ShouyeGvMenusSon) convertView.getTag()).set(item);
        return convertView;
    }
}
