/*
 * Renders a ShouyeGvMenus row from a JSON string given to the constructor. getView reuses or
 * inflates the row and passes that string, not the item list, to the row's set.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ShouyeGvMenus;
import com.app.taoxin.model.MenuItem;
import com.mdx.framework.adapter.Card;

import java.util.List;

/**
 * 首页gv菜单栏目
 *
 */
public class CardShouyeGvMenus extends Card<List<MenuItem>> {
    /**
     * Fixed at construction and package-private, so every getView call binds the same string.
     */
    String json;

    public List<MenuItem> item;

    public CardShouyeGvMenus(String json) {
        this.type = 0x1F91;
        this.json = json;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeGvMenus.getView(context, null);
        }
        ((ShouyeGvMenus) convertView.getTag()).set(json);
        return convertView;
    }
}
