/*
 * Builds a red packet row that shows the store's head image, name and remark on a background whose
 * style depends on the index passed in. Tapping the row opens the red packet screen for that
 * packet. The holder is created once per inflated row and kept in the view's tag. set must be
 * called on each bind, because it also replaces the click listener.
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
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgHongbao;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MRedPacket;

public class Hongbao extends BaseItem {
    public TextView tv_tip;
    public MImageView miv_head;
    public TextView tv_name;
    public RelativeLayout rl_hongbao;
    public MImageView miv_bao;
    public TextView tv_view;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_hongbao, null);
        new Hongbao(convertView);
        return convertView;
    }

    public Hongbao(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {tv_tip=(TextView)contentview.findViewById( R.id.tv_tip);
miv_head=(MImageView)contentview.findViewById( R.id.miv_head);
tv_name=(TextView)contentview.findViewById( R.id.tv_name);
rl_hongbao=(RelativeLayout)contentview.findViewById( R.id.rl_hongbao);
miv_bao=(MImageView)contentview.findViewById( R.id.miv_bao);
tv_view=(TextView)contentview.findViewById( R.id.tv_view);
        // The head image is cropped round once here, and set only changes its source.
        miv_head.setCircle(true);
    }

    public void set(final MRedPacket son, final int index) {
        // Only indices 0 and 1 pick a style. Any other index leaves the background and icon the
        // view already had, which on a recycled row come from its previous binding.
        switch (index){
            case 0:
                rl_hongbao.setBackgroundResource(R.drawable.hlj_bj_baodih_n);
                miv_bao.setImageResource(R.drawable.hlj_ic_money_n);
                break;
            case 1:
                rl_hongbao.setBackgroundResource(R.drawable.hlj_bj_baodih_d);
                miv_bao.setImageResource(R.drawable.hlj_ic_money_d);
                break;
        }
        tv_tip.setText(son.remark);
        miv_head.setObj(son.storeImg);
        tv_name.setText(son.storeName);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole packet and the index are passed as extras under son and type, with the
                // store name as the title.
                Helper.startActivity(context,FrgHongbao.class,ClTitleAct.class,"title",son.storeName,"son",son,"type",index);
            }
        });
    }

}
