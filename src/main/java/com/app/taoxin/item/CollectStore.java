/*
 * Binds one row of a store list, with a circular logo and a title, and sends a tap to the matching
 * detail screen. A tap does not open a screen directly. It sends MStroeIsNew with the store's id,
 * and the handler with the same name picks the screen from the returned code. Code 0 opens
 * FrgStoreDetail and code 1 opens FrgFangchanDetail, each in ClTitleAct with the reply's msg
 * passed as "mid".
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;

public class CollectStore extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_store_name;
    public RelativeLayout rel_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_store, null);
        view.setTag(new CollectStore(view));
        return view;
    }

    public CollectStore(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
        tv_store_name = (TextView) this.contentview.findViewById(R.id.tv_send_status);
        rel_store = (RelativeLayout) this.contentview.findViewById(R.id.rel_store);
        iv_logo.setCircle(true);
    }

    /**
     * The listener captures this item, so rebinding the row replaces it with one for the new
     * store.
     */
    public void set(final MStore item) {
        iv_logo.setObj(item.logo);
        tv_store_name.setText(item.title);

        rel_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApisFactory.getApiMStroeIsNew().load(context, CollectStore.this,
                        "MStroeIsNew", item.id);
            }
        });
    }

    public void MStroeIsNew(Son son) {
        // Failed replies, empty bodies and codes other than 0 or 1 open nothing; the opened
        // screen's id comes from mRet.msg, not from the tapped store's id.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (mRet.code == 0) {
                Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", mRet.msg);
            } else if (mRet.code == 1) {
                Helper.startActivity(context, FrgFangchanDetail.class, ClTitleAct.class, "mid", mRet.msg);
            }

        }

    }
}
