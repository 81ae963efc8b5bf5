/*
 * Binds one entry from an MUserUnionDrawCoupon: its name and info go into two text views, and
 * tapping the row opens FrgClFoliquanlist inside NoTitleAct with the entry's id under the key mid.
 * getView inflates the layout, wraps it in a new instance and stores that instance as the view's
 * tag. The constructor resolves the child views once so later binds can reuse them.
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
import com.app.taoxin.frg.FrgClFoliquanlist;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUserUnionDrawCoupon;

public class ClFoliyktongQuan extends BaseItem {

    public ClFoliyktongQuan(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_foliyktong_quan, null);
        ClFoliyktongQuan com = new ClFoliyktongQuan(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        foliyktong_relayout = (RelativeLayout) contentview.findViewById(R.id.foliyktong_relayout);
        foliyktong_tv_title = (TextView) contentview.findViewById(R.id.foliyktong_tv_title);
        foliyktong_tv_info = (TextView) contentview.findViewById(R.id.foliyktong_tv_info);
    }

    public RelativeLayout foliyktong_relayout;
    public TextView foliyktong_tv_title;
    public TextView foliyktong_tv_info;

    public void set(final MUserUnionDrawCoupon item) {
        foliyktong_tv_title.setText(item.name);
        foliyktong_tv_info.setText(item.info);
        // The listener is recreated on each bind, so a reused row always opens the list for the
        // item it currently shows, not the one it was first bound to.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClFoliquanlist.class, NoTitleAct.class, "mid", item.id);
            }
        });
    }
}
