/*
 * Shows the tutorial banner header. Building the holder immediately requests the focus list, so
 * each new holder issues its own request. MGetFocusList then either fills the CirleCurr banner
 * with an AdaBannerimgv over the returned entries, or hides it when there are none.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

/**
 * 新手教程ClXinshoujcH
 */
public class ClXinshoujcH extends BaseItem {
    public CirleCurr xinshoujc_circurr;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_xinshoujc_h, null);
        ClXinshoujcH item = new ClXinshoujcH(contentview);
        contentview.setTag(item);
        return contentview;
    }

    public ClXinshoujcH(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        xinshoujc_circurr = (CirleCurr) contentview
                .findViewById(R.id.xinshoujc_circurr);
        // result is delivered to MGetFocusList, looked up by name
        ApisFactory.getApiMNewGetFocusList().load(context, this, "MGetFocusList", "", 121D);
    }

    public void MGetFocusList(Son son) {
        // On a non-zero error, the banner keeps whatever visibility and adapter it already had.
        if (son.getError() == 0) {
            MFocusList item = (MFocusList) son.getBuild();
            // A null or empty focus list hides the banner with GONE, so it takes no space.
            // Otherwise a fresh adapter is built from the list on every successful response.
            if (item.focus != null && item.focus.size() > 0) {
                xinshoujc_circurr.setVisibility(View.VISIBLE);
                final AdaBannerimgv ad = new AdaBannerimgv(context, item.focus);
                xinshoujc_circurr.setAdapter(ad);
            } else {
                xinshoujc_circurr.setVisibility(View.GONE);
            }
        }
    }


    public void set(String data) {

    }

}
