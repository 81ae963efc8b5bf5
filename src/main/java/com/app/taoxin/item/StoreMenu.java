/*
 * Binds a row that holds a grid of sales-activity entries: getView inflates item_store_menu with a
 * holder as its tag, and set gives the grid an AdaGvMenuSon adapter built from the item's list.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGvMenuSon;
import com.app.taoxin.view.MyGridViews;
import com.daltetia.fx.proto.MSalesActList;

public class StoreMenu extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_store_menu, null);
        contentView.setTag(new StoreMenu(contentView));
        return contentView;
    }

    public StoreMenu(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    public MyGridViews gv_menu;

    private void findVMethod() {
        gv_menu = (MyGridViews) contentview.findViewById(R.id.gv_menu);
    }

    /**
     * An adapter is created only when item and its list are non-null and the list has entries;
     * otherwise the grid keeps whatever adapter and visibility it already had.
     */
    public void set(MSalesActList item){
        if (item != null && item.list != null && item.list.size() > 0) {
            AdaGvMenuSon adaGvMenuSon = new AdaGvMenuSon(context, item.list);
            if (item.list.size() <= 0) {
                gv_menu.setVisibility(View.GONE);
            }
            gv_menu.setAdapter(adaGvMenuSon);
        }
    }

}
