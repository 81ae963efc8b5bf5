/*
 * Renders one store activity block: set shows the activity's logo and title and fills the nested
 * MyListView with the activity's goods through a new AdaGoodsList.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGoodsList;
import com.app.taoxin.view.MyListView;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;

public class StoreHuodong extends BaseItem {
    public MyListView lv_goods;
    public TextView tv_theme;
    public MImageView iv_theme;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_huodong, null);
        StoreHuodong item = new StoreHuodong(v);
        v.setTag(item);
        return v;
    }

    public StoreHuodong(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    /**
     * Views are looked up once per inflated layout; set only rebinds data.
     */
    private void initView() {
        contentview.setTag(this);
        iv_theme = (MImageView) contentview.findViewById(R.id.iv_theme);
        tv_theme = (TextView) contentview.findViewById(R.id.tv_theme);
        lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
    }

    public void set(final MAct i) {
        // setObj takes the logo value as given, and loading is left to MImageView.
        iv_theme.setObj(i.logo);
        tv_theme.setText(i.title);
        // A fresh adapter is created on each set, so a recycled block shows only the goods of the
        // activity bound last.
        lv_goods.setAdapter(new AdaGoodsList(context, i.list));
    }
}
