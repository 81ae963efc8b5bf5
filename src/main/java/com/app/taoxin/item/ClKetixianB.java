/*
 * Binds one monthly earnings row from an MTaobaokeOrderSum. It splits the dash-separated time into
 * month and year labels and shows the order count and amount beside them. Tapping the row opens
 * order details and passes the unsplit time string as the "time" extra.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClTbkorderdtails;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MTaobaokeOrderSum;

public class ClKetixianB extends BaseItem{
    public TextView ketixian_tv_zri_m,ketixian_tv_zri_y, ketixian_tv_zrnum,ketixian_tv_zrjer;
    public LinearLayout ketixian_lltayou_zri;
    public ClKetixianB(View view){
        super();
        this.contentview=view;
        this.context=contentview.getContext();
        initView();
    }
    @SuppressLint("InflateParams")
    public static View getView(Context con,ViewGroup vg){
        View v= LayoutInflater.from(con).inflate(R.layout.item_cl_ketixian_b,null);
        ClKetixianB cl=new ClKetixianB(v);
        v.setTag(cl);
        return v;
    }

    private void initView(){
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod(){

        ketixian_lltayou_zri=(LinearLayout)contentview.findViewById(R.id.ketixian_lltayou_zri);
        ketixian_tv_zri_m=(TextView)contentview.findViewById(R.id.ketixian_tv_zri_m);
        ketixian_tv_zri_y=(TextView)contentview.findViewById(R.id.ketixian_tv_zri_y);
        ketixian_tv_zrnum=(TextView)contentview.findViewById(R.id.ketixian_tv_zrnum);
        ketixian_tv_zrjer=(TextView)contentview.findViewById(R.id.ketixian_tv_zrjer);
    }

    /**
     * item.time must contain at least one dash. Part 0 becomes the year and part 1 the month, so a
     * value shaped A-B shows "B月" and "A年".
     */
    public void set(final MTaobaokeOrderSum item ) {

        ketixian_tv_zri_m.setText(item.time.split("-")[1]+"月");
        ketixian_tv_zri_y.setText(item.time.split("-")[0]+"年");
        ketixian_tv_zrnum.setText("共"+item.ordercnt+"单");
        ketixian_tv_zrjer.setText("¥ "+item.amount);
        // Reassigned on every bind so that a recycled row opens the month it now shows, not a
        // month from a previous bind.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context,FrgClTbkorderdtails.class,NoTitleAct.class,"time",item.time);

            }
        });
    }
}
