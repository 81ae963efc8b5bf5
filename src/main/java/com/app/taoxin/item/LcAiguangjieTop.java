/*
 * Header with a rotating banner of focus items. The constructor only binds the banner view.
 * Nothing shows until reLoad is called; it requests the focus list, and its MLoveFocusList
 * callback installs an adapter built from the focus entries.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaSocialFocus;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

public class LcAiguangjieTop extends BaseItem {
    public CirleCurr mCirleCurr;//轮番广告

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lc_aiguangjie_top, null);
        LcAiguangjieTop holder = new LcAiguangjieTop(view);
        view.setTag(holder);
        return view;
    }

    public LcAiguangjieTop(View mViews) {
        contentview = mViews;
        context = contentview.getContext();
        initView();
    }

    public void reLoad() {
        // The final argument names the method on this object that receives the response.
        ApisFactory.getApiMLoveFocusList().load(context, this, "MLoveFocusList");
    }

    public void MLoveFocusList(Son son) {
        MFocusList build = (MFocusList) son.getBuild();
        // Each response replaces the banner's adapter, so repeated reLoad calls show only the
        // newest list.
        mCirleCurr.setAdapter(new AdaSocialFocus(context, build.focus));
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(String vals) {


    }


}
