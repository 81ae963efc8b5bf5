/*
 * Row inflated from item_hauti_more. A tap opens FrgSearchHuati in a NoTitleAct through
 * Helper.startActivity, passing the code last given to set under the key "code".
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.R;
import com.daltetia.psocial.frg.FrgSearchHuati;

public class HautiMore extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_hauti_more, null);
        v.setTag(new HautiMore(v));
        return v;
    }

    public HautiMore(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout mLinearLayout;
    public String code;

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // code is read when the tap happens, so the latest set wins; before any set it is
                // null.
                Helper.startActivity(context, FrgSearchHuati.class, NoTitleAct.class, "code",
                        code);
            }
        });
    }

    /**
     * Only stores the value for the click handler; nothing on screen changes.
     */
    public void set(String code) {
        this.code = code;
    }
}
