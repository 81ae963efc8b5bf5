/*
 * Holds the two text views, catalog and title, of one row inflated from item_ouyu_sortlitview.
 * getView builds the row and stores the holder in its tag so a list can reuse it, and set writes
 * both texts each time a row is bound.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ouyu.R;

public class Sortlitview extends BaseItem {
    public Sortlitview(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ouyu_sortlitview, null);
        convertView.setTag(new Sortlitview(convertView));
        return convertView;
    }

    /**
     * Looks up both text views once. If the layout lacks either id, that field stays null and set
     * fails on it.
     */
    private void initView() {
        this.contentview.setTag(this);
        catalog = (TextView) this.contentview.findViewById(R.id.catalog);
        title = (TextView) this.contentview.findViewById(R.id.title);
    }

    public void set(final String item) {
        catalog.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

    public TextView catalog;
    public TextView title;


}
