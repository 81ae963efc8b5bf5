/*
 * Header row for a social screen, with a banner and five text shortcuts. Building the holder finds
 * the views, registers the click listeners and at once requests the focus list, so each new holder
 * starts a request. The reply arrives in SocialFocus, which gives the banner a fresh
 * AdaSocialFocus over the returned focus entries, and reFreashTop repeats the same request. Each
 * shortcut opens a screen; two of them do so only when a location or a signed-in user is present,
 * and set does nothing.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaSocialFocus;
import com.app.taoxin.frg.FrgFxFujindequn;
import com.app.taoxin.frg.FrgTxFriendList;
import com.app.taoxin.frg.FrgYueHui;
import com.mdx.framework.widget.banner.CirleCurr;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.ouyu.act.ActOuyusplash;
import com.daltetia.social.shaiyishai.frg.ShareIndexFrg;

public class TxShejiaoTop extends BaseItem {
    public TxShejiaoTop(View mView) {
        this.contentview = mView;
        context = mView.getContext();
        // setEvent assigns mCirleCurr before it starts the request, so the banner view exists by
        // the time any reply calls SocialFocus.
        setEvent();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup Parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tx_shejiao_top, null);
        TxShejiaoTop holder = new TxShejiaoTop(view);
        view.setTag(holder);
        return view;
    }

    public CirleCurr mCirleCurr;
    public TextView clktv_haoyou;
    public TextView clktv_wodequn;
    public TextView clktv_yuehui;
    public TextView clktv_ouyu;
    public TextView clktv_shaiyishai;

    private void setEvent() {
        contentview.setTag(this);
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
        clktv_haoyou = (TextView) contentview.findViewById(R.id.clktv_haoyou);
        clktv_wodequn = (TextView) contentview.findViewById(R.id.clktv_wodequn);
        clktv_yuehui = (TextView) contentview.findViewById(R.id.clktv_yuehui);
        clktv_ouyu = (TextView) contentview.findViewById(R.id.clktv_ouyu);
        clktv_shaiyishai = (TextView) contentview.findViewById(R.id.clktv_shaiyishai);
        clktv_haoyou.setOnClickListener(this);
        clktv_wodequn.setOnClickListener(this);
        clktv_yuehui.setOnClickListener(this);
        clktv_ouyu.setOnClickListener(this);
        clktv_shaiyishai.setOnClickListener(this);
        // The string matches the SocialFocus method, and the 15.0 argument is the same one
        // reFreashTop sends.
        ApisFactory.getApiSSocialFocusList().load(context, this, "SocialFocus", 15.0);
    }

    public void reFreashTop() {
        ApisFactory.getApiSSocialFocusList().load(context, this, "SocialFocus", 15.0);
    }

    public void SocialFocus(MFocusList item, Son son) {
        // A new adapter replaces the old one on every reply, so after a refresh the banner shows
        // only the latest list.
        mCirleCurr.setAdapter(new AdaSocialFocus(context, item.focus));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_haoyou) {
            Helper.startActivity(context, FrgTxFriendList.class, TitleAct.class);
        } else if (v.getId() == R.id.clktv_wodequn) {
            // An empty F.lat means no location yet, so a toast is shown instead of opening
            // FrgFxFujindequn.
            if (!TextUtils.isEmpty(F.lat)) {
                Helper.startActivity(context, FrgFxFujindequn.class, TitleAct.class);
            } else {
                Helper.toast("暂未获取到当前位置", context);
            }
        } else if (v.getId() == R.id.clktv_yuehui) {
            Helper.startActivity(context, FrgYueHui.class, TitleAct.class);
        } else if (v.getId() == R.id.clktv_ouyu) {
            // Without a user id, F.showToast2Login runs instead of starting ActOuyusplash.
            if (!TextUtils.isEmpty(F.UserId)) {
                // This branch starts an Activity directly, rather than a fragment hosted in
                // TitleAct or NoTitleAct.
                Intent intent = new Intent(context, ActOuyusplash.class);
                context.startActivity(intent);
            } else {
                F.showToast2Login(context);
            }
        } else if (v.getId() == R.id.clktv_shaiyishai) {
            Helper.startActivity(context, ShareIndexFrg.class, NoTitleAct.class);
        }
    }

    public void set(String item) {}
}
