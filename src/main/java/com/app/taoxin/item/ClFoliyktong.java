/*
 * Binds one category block from an MV2CateStores: a title, an info text and a list of store child
 * views produced by AdaClFoliyktongSon. Each set builds a fresh adapter over item.stores and adds
 * a view for every entry to foliyktong_llayout. It then makes the whole block open FrgClGouwu with
 * the category code and title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClFoliyktongSon;
import com.app.taoxin.frg.FrgClGouwu;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MV2CateStores;

public class ClFoliyktong extends BaseItem {

    public ClFoliyktong(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_foliyktong, null);
        ClFoliyktong com = new ClFoliyktong(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        foliyktong_tv_title = (TextView) contentview.findViewById(R.id.foliyktong_tv_title);
        foliyktong_tv_disc = (TextView) contentview.findViewById(R.id.foliyktong_tv_disc);
        foliyktong_llayout = (LinearLayout) contentview.findViewById(R.id.foliyktong_llayout);
    }

    public TextView foliyktong_tv_title;
    public TextView foliyktong_tv_disc;
    public LinearLayout foliyktong_llayout;

    public void set(final MV2CateStores item) {
        foliyktong_tv_title.setText(item.title);
        foliyktong_tv_disc.setText(item.info);

        AdaClFoliyktongSon ada = new AdaClFoliyktongSon(context, item.stores);
        if (foliyktong_llayout != null) {
            // Clearing first keeps a reused block from piling the previous item's stores under the
            // new ones.
            foliyktong_llayout.removeAllViews();
        }
        for (int i = 0; i < ada.getCount(); i++) {
            // No old view is offered for reuse, so each entry's view is requested anew; with three
            // stores, every bind adds three children.
            foliyktong_llayout.addView(ada.getview(i, null, null));
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mid carries item.code and name carries item.title to the new screen, which is
                // shown inside TitleAct.
                Helper.startActivity(context, FrgClGouwu.class, TitleAct.class, "mid", item.code, "name", item.title);
            }
        });
    }
}
