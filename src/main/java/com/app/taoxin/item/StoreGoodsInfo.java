/*
 * Fills a summary card for either one goods or one store. getView inflates item_store_goods_info.
 * The two set overloads map an MGoodsMini or an MStore onto the same setValues. setValues writes
 * the image, title, monthly sales, minimum order value, open state and rating, then installs a
 * click listener. The type passed through decides where a tap leads: 1 opens goods detail and 2
 * opens store detail, each with the id as "mid".
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.utils.StoreUtils;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MStore;

public class StoreGoodsInfo extends BaseItem {

    public MImageView miv_img;
    public RatingBar rb_pingfen;
    public TextView tv_xiuxi;
    public TextView tv_yuexiao;
    public MyGridViews mgv_lable;
    public TextView tv_title;
    public TextView tv_qisong,tv_peisong,tv_songtime;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_goods_info, null);
        StoreGoodsInfo item = new StoreGoodsInfo(v);
        v.setTag(item);
        return v;
    }

    public StoreGoodsInfo(View contentview) {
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
        miv_img = (MImageView) contentview.findViewById(R.id.miv_img);
        rb_pingfen = (RatingBar) contentview.findViewById(R.id.rb_pingfen);
        tv_xiuxi = (TextView) contentview.findViewById(R.id.tv_xiuxi);
        tv_yuexiao = (TextView) contentview.findViewById(R.id.tv_yuexiao);
        mgv_lable = (MyGridViews) contentview.findViewById(R.id.mgv_lable);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_qisong= (TextView) contentview.findViewById(R.id.tv_qisong);
        tv_peisong= (TextView) contentview.findViewById(R.id.tv_peisong);
        tv_songtime= (TextView) contentview.findViewById(R.id.tv_songtime);
    }

    /**
     * An empty or null avgScore becomes a rating of 0; otherwise the string is parsed with
     * Float.valueOf, so a non-numeric score throws here.
     */
    public void set(MGoodsMini i,int type){
        setValues(type,i.id,i.img,i.title,i.sellCount,i.sendValue, StoreUtils.isRunTime(context, i.time),TextUtils.isEmpty(i.avgScore)?0:Float.valueOf(i.avgScore));
    }
    /**
     * Same mapping for a store, using sellCnt and score in place of sellCount and avgScore.
     */
    public void set(MStore i,int type){
        setValues(type,i.id,i.img,i.title,i.sellCnt,i.sendValue,StoreUtils.isRunTime(context, i.time),TextUtils.isEmpty(i.score)?0:Float.valueOf(i.score));
    }

    /**
     * For example sellCount 12 and sendValue 20 give "月销12单" and "起送价￥20"; a null sellCount or
     * sendValue prints as "null". tv_peisong, tv_songtime and mgv_lable are looked up but not
     * written here.
     */
    public void setValues(final int type,final String id,String img ,String title,Object sellCount,Integer sendValue,boolean isRun,float raing) {
        miv_img.setObj(img);
        tv_title.setText(title);
        tv_yuexiao.setText("月销" + sellCount + "单");
        tv_qisong.setText("起送价￥" + sendValue);
        // The rest label and the rating bar swap: when isRun is true the rating shows and the rest
        // label hides, otherwise the reverse. Both use INVISIBLE, so the layout does not shift.
        tv_xiuxi.setVisibility(isRun ? View.INVISIBLE : View.VISIBLE);
        rb_pingfen.setVisibility(isRun ? View.VISIBLE: View.INVISIBLE);
        rb_pingfen.setRating(raing);
        // Each call replaces the previous listener, so a recycled view always opens the id and
        // type of its latest binding; a type other than 1 or 2 makes the tap do nothing.
        contentview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    case 1://商品详情
                        Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class,
                                "title", "商品详情","mid",id);
                        break;
                    case 2://商家详情
                        Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class,
                                "title", "商家详情","mid",id);
                        break;
                }

            }
        });
    }


}
