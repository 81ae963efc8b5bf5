/*
 * Shows a carousel of focus images at the head of a store page: set hands the focus list of an
 * MFocusList to a CirleCurr through an AdaMivFixXy adapter.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaMivFixXy;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fx.proto.MFocusList;

public class StoreHeadBanner extends BaseItem {

    public CirleCurr mCirleCurr;
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_head_banner, null);
        StoreHeadBanner item = new StoreHeadBanner(v);
        v.setTag(item);
        return v;
    }

    public StoreHeadBanner(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mCirleCurr= (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(MFocusList i) {
        try {
            // Only a non-null, empty focus list hides the carousel with GONE, and the adapter is
            // still set afterwards. Any exception, including one from a null argument, is printed
            // and swallowed.
            if(i!=null&&i.focus!=null&&i.focus.size()<=0){
                mCirleCurr.setVisibility(View.GONE);
            }
            mCirleCurr.setAdapter(new AdaMivFixXy(context, i.focus));
        } catch (Exception e) {e.printStackTrace();}
    }

}
