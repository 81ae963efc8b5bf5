/*
 * Binds one flash-sale product row. getView inflates item_taoqgou with a holder tag, and set fills
 * the image, title, prices and sales from a Results item, marks the first three positions with
 * rank badges and installs a click listener. A tap does something only when F.checkApkExist
 * returns true for the package string. If the current time lies inside the item's start and end
 * times, the product detail screen opens; otherwise the item's click URL is sent to the
 * FrgCltbRanklistSon handler.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.Map_data;
import com.app.taoxin.tbkmodel.Results;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

import java.util.Date;

/**
 * description:淘抢购列表
 **/
public class Taoqgou extends BaseItem{

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_taoqgou, null);
        contentView.setTag(new Taoqgou(contentView));
        return contentView;
    }

    public Taoqgou(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    public MImageView taoqgou_mimgv;
    public ImageView taoqgou_imgv_no;
    public TextView taoqgou_tv_title;
    public TextView taoqgoui_tv_price;
    public LinearLayout taoqgou_llayout_yhquan;
    public TextView taoqgou_tv_num;
    public TextView taoqgou_tv_zsjia;
    public TextView taoqgou_tv_xliang;

    private void findVMethod() {
        taoqgou_mimgv= (MImageView) contentview.findViewById(R.id.taoqgou_mimgv);
        taoqgou_imgv_no= (ImageView) contentview.findViewById(R.id.taoqgou_imgv_no);
        taoqgou_tv_title= (TextView) contentview.findViewById(R.id.taoqgou_tv_title);
        taoqgoui_tv_price= (TextView) contentview.findViewById(R.id.taoqgoui_tv_price);
        taoqgou_llayout_yhquan= (LinearLayout) contentview.findViewById(R.id.taoqgou_llayout_yhquan);
        taoqgou_tv_num= (TextView) contentview.findViewById(R.id.taoqgou_tv_num);
        taoqgou_tv_zsjia= (TextView) contentview.findViewById(R.id.taoqgou_tv_zsjia);
        taoqgou_tv_xliang= (TextView) contentview.findViewById(R.id.taoqgou_tv_xliang);
    }
    /**
     * @params item 数据, num 第几条数据
     */
    public void set(final Results item, int num){
        // Positions 0, 1 and 2 get the first, second and third rank badges, and any later position
        // makes the badge INVISIBLE, which keeps its space. Every branch sets the visibility
        // explicitly because rows are reused.
        if(num==0){
            taoqgou_imgv_no.setVisibility(View.VISIBLE);
            taoqgou_imgv_no.setBackgroundResource(R.mipmap.ic_topyi);
        }else if(num==1){
            taoqgou_imgv_no.setVisibility(View.VISIBLE);
            taoqgou_imgv_no.setBackgroundResource(R.mipmap.ic_toper);
        }else if(num==2){
            taoqgou_imgv_no.setVisibility(View.VISIBLE);
            taoqgou_imgv_no.setBackgroundResource(R.mipmap.ic_topsan);
        }else{
            taoqgou_imgv_no.setVisibility(View.INVISIBLE);
        }
        taoqgou_mimgv.setObj(item.getPic_url());
        taoqgou_tv_title.setText(item.getTitle());
        taoqgou_tv_zsjia.setText("在售价 ¥"+item.getReserve_price());
        taoqgoui_tv_price.setText("¥ "+item.getZk_final_price());
        taoqgou_tv_xliang.setText("销量 "+item.getSold_num());
        // Built once per bind and captured by the listener. It carries the title, num_iid and
        // click URL that the detail screen receives under the key "info".
        final Map_data map_data= new Map_data();
        map_data.setTitle(item.getTitle());
        map_data.setItem_id(item.getNum_iid());
        map_data.setUrl(item.getClick_url());
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this check returns false, the tap does nothing.
                if(F.checkApkExist(context,"com.taobao.taobao")){
                    // The current time is formatted as yyyy-MM-dd HH:mm:ss and compared with both
                    // the start and end times. The detail screen opens only when both isDateBefore
                    // calls return true, meaning start is before now and now is before end.
                    if(com.framewidget.F.isDateBefore(item.getStart_time(),com.framewidget.F.getStringByFormat(new Date(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss")&&com.framewidget.F.isDateBefore(com.framewidget.F.getStringByFormat(new Date(),"yyyy-MM-dd HH:mm:ss"),item.getEnd_time(),"yyyy-MM-dd HH:mm:ss")){
                        Helper.startActivity(context,FrgClTbGoodsdetailsN.class, ClTitleAct.class,
                                "info",map_data);
                    }else {
                        // Message code 1006 is broadcast to the FrgCltbRanklistSon handler with
                        // the item's click URL as payload.
                        Frame.HANDLES.sentAll("FrgCltbRanklistSon", 1006, item.getClick_url());
                    }
                }
            }
        });

    }
}
