/*
 * Builds the group-buy section of the index page. `set` starts an asynchronous load of the index
 * group-buy goods list, registering this object and the name "V2MIndexPinGoodsList". The result
 * comes back in the method of that name, which fills the embedded list. Tapping the "more" area
 * opens `ActClPintuan`.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.taoxin.R;
import com.app.taoxin.act.ActClPintuan;
import com.app.taoxin.ada.AdaClPintuan;
import com.app.taoxin.view.MyListView;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MV2PinGoodsList;

public class ClIndexPintuan extends BaseItem {

    public RelativeLayout pintuan_relayout_more;
    public MyListView pintuan_mlistv_info;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cl_index_pintuan, null);
        ClIndexPintuan cpt = new ClIndexPintuan(view);
        view.setTag(cpt);
        return view;
    }

    public ClIndexPintuan(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    private void findVMethod() {
        pintuan_relayout_more = (RelativeLayout) contentview.findViewById(R.id.pintuan_relayout_more);
        pintuan_mlistv_info = (MyListView) contentview.findViewById(R.id.pintuan_mlistv_info);
    }

    /**
     * Each call starts a new request and replaces the click listener. Binding the row again
     * therefore loads the list again, rather than reusing an earlier result.
     */
    public void set(String cpk) {
        ApisFactory.getApiV2MIndexPinGoodsList().load(context, this, "V2MIndexPinGoodsList");
        pintuan_relayout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ActClPintuan.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Receives the result of the load started in `set`; its name matches the string passed there.
     * A nonzero error leaves the list with its current adapter, or empty if none was set.
     */
    public void V2MIndexPinGoodsList(Son son) {
        if (son.getError() == 0) {
            MV2PinGoodsList mc = (MV2PinGoodsList) son.getBuild();
            // A new adapter is built from the response list on each successful load, replacing any
            // earlier one.
            AdaClPintuan ada = new AdaClPintuan(context, mc.list);
            pintuan_mlistv_info.setAdapter(ada);
        }
    }
}
