/*
 * Binds one category group into a list cell by putting its title in a text view and adding one
 * card view per child category to a wrapping grid. The grid's column and row gaps are read from
 * dimension resources once, when the holder is built. Each later set call reuses the same grid
 * after clearing its children.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardManageRangeSon;
import com.app.taoxin.view.FixGridLayout;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;

public class ManageRange extends BaseItem {
    public TextView tv_name;
    public FixGridLayout fix_gv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_manage_range, null);
        contentview.setTag(new ManageRange(contentview));
        return contentview;
    }

    public ManageRange(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView()
    {

        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod(){
        this.tv_name = contentview.findViewById(R.id.tv_name);
        this.fix_gv = contentview.findViewById(R.id.fix_gv);
        // getDimension returns pixels as a float, and the cast drops the fraction, e.g. 20.7 px
        // becomes 20.
        fix_gv.setDividerCol((int) context.getResources().getDimension(R.dimen.j20dp));
        fix_gv.setDividerLine((int) context.getResources().getDimension(R.dimen.j10dp));
    }

    public void set(MCategory item){
        tv_name.setText(item.title);
        // Clearing first matters because a recycled cell would otherwise keep the previous group's
        // cards and append the new ones after them.
        fix_gv.removeAllViews();
        View v;
        // An empty sons list leaves the grid empty; each child gets a new card whose view is
        // created without a parent, so every bind builds fresh child views.
        for(MCate cate:item.sons){
            CardManageRangeSon watermarkCard = new CardManageRangeSon(cate);
            v = watermarkCard.getView(context, null);
            fix_gv.addView(v);
        }

    }
}
