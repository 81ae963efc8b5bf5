/*
 * Holds one sub-category cell with an icon and a title. set fills the cell and makes the whole
 * cell open FrgClStoreGoodslist inside TitleAct for the given store and category.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClStoreGoodslist;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCate;

public class ClStorezyingSon extends BaseItem {
    public MImageView storezying_mimgv;
    public TextView storezying_tv_info;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_cl_storezying_son, null);
        contentview.setTag(new ClStorezyingSon(contentview));
        return contentview;
    }

    public ClStorezyingSon(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        storezying_mimgv = (MImageView) contentview
                .findViewById(R.id.storezying_mimgv);
        storezying_tv_info = (TextView) contentview
                .findViewById(R.id.storezying_tv_info);
    }

    /**
     * Both arguments are final so the click handler can read them when tapped. Each bind replaces
     * the previous handler on contentview, so a recycled cell opens the latest category.
     */
    public void set(final MCate item, final String storeid) {
        storezying_mimgv.setObj(item.icon);
        storezying_tv_info.setText(item.title);
        contentview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Passes the store id under "mid" and the sub-category's id under "cateCode" to
                // the goods list screen.
                Helper.startActivity(context, FrgClStoreGoodslist.class,
                        TitleAct.class, "mid", storeid, "cateCode", item.id);
            }
        });
    }
}
