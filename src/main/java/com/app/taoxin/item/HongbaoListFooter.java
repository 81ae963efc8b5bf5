/*
 * Builds a footer row with no bound child views. Once set is called, tapping anywhere on the row
 * opens the user's own red packet list under a fixed title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgHongbaoMy;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

public class HongbaoListFooter extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_hongbao_list_footer, null);
        new HongbaoListFooter(convertView);
        return convertView;
    }

    public HongbaoListFooter(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Empty because the footer has no child views to look up; the whole row is the click target.
     */
    private void findVMethod() {
    }

    /**
     * The string argument is not read. The call only attaches the click listener, so a footer
     * never passed to set does nothing when tapped.
     */
    public void set(String s) {
        (contentview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context,FrgHongbaoMy.class, TitleAct.class,"title","我的红包");
            }
        });
    }

}
