/*
 * Row on the invite-merchants home screen showing one store's round logo, title, subordinate count
 * and counts of goods, activities and new items. Tapping the store area opens FrgTgcy with the
 * store id, logo and name; tapping share-goods opens FrgShareGoods; tapping share-store asks the
 * server for share content and hands the returned message to F.getShare. set stores the MStore in
 * the item field, which onClick reads, so set must run before any share tap. The share request
 * returns through the ShareStore method.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgShareGoods;
import com.app.taoxin.frg.FrgTgcy;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;

/**
 * 邀请商家首页
 */
public class Tuiguangshang extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_storename, tv_xiaji, tv_all, tv_huodong, tv_new;
    /**
     * Last bound store, read by onClick; it is null until set runs, so a share tap before binding
     * would fail on item.id.
     */
    public MStore item;
    public LinearLayout clklin_share_dp, clklin_share_sp, lin_dp;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tuiguangshang, null);
        Tuiguangshang item = new Tuiguangshang(view);
        view.setTag(item);
        return view;
    }

    public Tuiguangshang(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);

        tv_storename = (TextView) contentview.findViewById(R.id.tv_storename);
        tv_xiaji = (TextView) contentview.findViewById(R.id.tv_xiaji);
        tv_all = (TextView) contentview.findViewById(R.id.tv_all);
        tv_huodong = (TextView) contentview.findViewById(R.id.tv_huodong);
        tv_new = (TextView) contentview.findViewById(R.id.tv_new);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        clklin_share_dp = (LinearLayout) contentview.findViewById(R.id.clklin_share_dp);
        clklin_share_sp = (LinearLayout) contentview.findViewById(R.id.clklin_share_sp);
        lin_dp = (LinearLayout) contentview.findViewById(R.id.lin_dp);

        iv_logo.setCircle(true);

        // Both share areas use this holder as their listener and are told apart by id in onClick.
        clklin_share_dp.setOnClickListener(this);
        clklin_share_sp.setOnClickListener(this);
    }

    public void set(final MStore item) {
        this.item = item;
        iv_logo.setObj(item.logo);
        tv_storename.setText(item.title);
        // Shown as a label plus count, e.g. sonCnt 3 gives "下级：3".
        tv_xiaji.setText("下级：" + item.sonCnt);
        // Concatenating with "" makes a String, so setText never takes the int overload that reads
        // a resource id.
        tv_all.setText(item.goodsCnt + "");
        tv_huodong.setText(item.actCnt + "");
        tv_new.setText(item.newCnt + "");
        // Rebuilt on each bind so the store area opens the store this row currently shows.
        lin_dp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras go in key-value order: "mid" is the id, "storeImg" the logo and
                // "storeName" the title.
                Helper.startActivity(context, FrgTgcy.class, ClTitleAct.class, "mid", item.id, "storeImg", item.logo, "storeName", item.title);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clklin_share_dp:
                // Uses the id of the store stored by the last set.
                getShareStore(item.id);
                break;
            case R.id.clklin_share_sp:
                Helper.startActivity(context, FrgShareGoods.class, ClTitleAct.class, "mid", item.id);
                break;
            default:
                break;
        }
    }

    /**
     * 分享店铺
     */
    private void getShareStore(String id) {
        // The name "ShareStore" matches the public method below whose (MRet, Son) parameters fit
        // this response, so the two names must be changed together.
        ApisFactory.getApiMShareStore().load(context, this, "ShareStore", id);
    }

    /**
     * Shares only when the response is non-null, son.getError() is 0 and mRet.code is 0, then
     * passes mRet.msg to F.getShare; any other outcome does nothing.
     */
    public void ShareStore(MRet mRet, Son son) {
        if (mRet != null && son.getError() == 0) {
            if (mRet.code == 0) {
                F.getShare(context, mRet.msg);
            }
        }
    }

}
