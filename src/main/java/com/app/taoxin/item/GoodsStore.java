/*
 * Shows the shop behind an MScGoods, with its logo, name and remark, and lets the user open that
 * shop's page. set stores the goods and fills the views from item.store. Tapping lin_store or
 * bt_go_store sends an MStroeIsNew request with the store id, and the reply, handled in
 * MStroeIsNew, picks between FrgStoreDetail and FrgFangchanDetail. With a null store the views
 * keep their earlier content and both taps do nothing.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fx.proto.ApisFactory;

public class GoodsStore extends BaseItem {
    public TextView tv_store_name;
    public MImageView iv_store_logo;
    public TextView tv_store_info;
    public TextView tv_kefu;
    public Button bt_go_store;
    /**
     * Goods from the latest set call; onClick reads its store, so set must run before bt_go_store
     * is tapped.
     */
    public MScGoods item;
    public LinearLayout lin_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_store, null);
        convertView.setTag(new GoodsStore(convertView));
        return convertView;
    }

    public GoodsStore(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_send_status);
        iv_store_logo = (MImageView) contentview.findViewById(R.id.iv_store_logo);
        tv_store_info = (TextView) contentview.findViewById(R.id.tv_store_info);
        tv_kefu = (TextView) contentview.findViewById(R.id.tv_kefu);
        bt_go_store = (Button) contentview.findViewById(R.id.bt_go_store);
        lin_store = (LinearLayout) contentview.findViewById(R.id.lin_store);
        iv_store_logo.setCircle(true);
        bt_go_store.setOnClickListener(this);
    }

    public void set(final MScGoods item) {
        this.item = item;
        if (item.store != null) {
            iv_store_logo.setObj(item.store.logo);
            tv_store_name.setText(item.store.title);
            tv_store_info.setText(item.store.remark);
        }
        // This listener captures the item passed to this call, while bt_go_store goes through
        // onClick and the item field; both send the same request.
        lin_store.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (item.store != null) {
                    // The "MStroeIsNew" string matches the name of the handler method below, which
                    // receives the reply.
                    ApisFactory.getApiMStroeIsNew().load(context, GoodsStore.this, "MStroeIsNew", item.store.id);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_go_store:
                if (item.store != null) {
                    ApisFactory.getApiMStroeIsNew().load(context, this, "MStroeIsNew", item.store.id);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs error 0 and a non-null build, which is read as MRet. Code 0 opens FrgStoreDetail and
     * code 1 opens FrgFangchanDetail, each in ClTitleAct with ret.msg passed as mid; any other
     * code opens nothing.
     */
    public void MStroeIsNew(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet ret = (MRet) son.getBuild();
                if (ret.code == 0) {
                    Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", ret.msg);
                } else if (ret.code == 1) {
                    Helper.startActivity(context, FrgFangchanDetail.class, ClTitleAct.class, "mid", ret.msg);
                }
            }
        }
    }
}
