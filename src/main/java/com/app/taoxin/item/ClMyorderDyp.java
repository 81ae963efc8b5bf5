/*
 * Binds a movie-ticket order row from an MApiOrder: poster, film name with ticket count, show
 * time, hall type and name, seat, and cinema. The tap target and the status label both depend on
 * item.status. By default a tap opens the ticket pickup page with the order id, but an unpaid
 * order (status 0) opens the order confirmation page instead.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClConfirmorderDyp;
import com.app.taoxin.frg.FrgClQupiao;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.movieApi.proto.MApiOrder;

@SuppressLint("InflateParams")
public class ClMyorderDyp extends BaseItem{
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_myorder_dyp, null);
        ClMyorderDyp cl = new ClMyorderDyp(convertView);
        convertView.setTag(cl);
        return convertView;
    }
    public MImageView myorderdyp_mimgv ;
    public TextView myorderdyp_tv_title,myorderdyp_tv_time,myorderdyp_tv_ting,myorderdyp_tv_zuo,myorderdyp_tv_state,myorderdyp_tv_name;
    public ClMyorderDyp(View view){
        super();
        this.contentview=view;
        this.context=contentview.getContext();
        initView();
    }
    private void initView(){
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod(){
        myorderdyp_mimgv =(MImageView) contentview.findViewById(R.id.myorderdyp_mimgv);
        myorderdyp_tv_title=(TextView) contentview.findViewById(R.id.myorderdyp_tv_title);
        myorderdyp_tv_time=(TextView) contentview.findViewById(R.id.myorderdyp_tv_time);
        myorderdyp_tv_ting=(TextView) contentview.findViewById(R.id.myorderdyp_tv_ting);
        myorderdyp_tv_zuo=(TextView) contentview.findViewById(R.id.myorderdyp_tv_zuo);
        myorderdyp_tv_name=(TextView) contentview.findViewById(R.id.myorderdyp_tv_name);
        myorderdyp_tv_state=(TextView) contentview.findViewById(R.id.myorderdyp_tv_state);
    }

    public void set(final MApiOrder item) {
        myorderdyp_mimgv.setObj(item.moviePicUrl);
        myorderdyp_tv_title.setText(item.movieName+"  "+item.numer+"张");
        myorderdyp_tv_time.setText(item.moviePlayTime);
        myorderdyp_tv_ting.setText(item.hallType+"  "+item.hallName);
        myorderdyp_tv_zuo.setText(item.seatName);
        myorderdyp_tv_name.setText(item.cinemaName);
        // This default handler is attached first so that the status 0 branch below can replace it,
        // because a view holds only one click listener at a time.
        contentview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Helper.startActivity(context, FrgClQupiao.class,TitleAct.class,"mid",item.id);
                }
            });
        // A null status leaves both the label and the default handler unchanged; a status other
        // than -1, 0, 1, 2, 4, 5 or 6 sets no label either.
        if(item.status!=null){
if(item.status==-1) {
    myorderdyp_tv_state.setText("已取消");
}else if(item.status==0){
    myorderdyp_tv_state.setText("待付款");
    // Overrides the pickup handler set above, so for an unpaid order a tap passes the same id as
    // "orderid" to FrgClConfirmorderDyp.
    contentview.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Helper.startActivity(context, FrgClConfirmorderDyp.class,TitleAct.class,"orderid",item.id);
        }
    });
} else if(item.status==1) {
    myorderdyp_tv_state.setText("出票中");
} else if(item.status==2) {
    myorderdyp_tv_state.setText("出票成功");
}else if(item.status==4) {
    myorderdyp_tv_state.setText("出票失败");
} else if(item.status==5) {
    myorderdyp_tv_state.setText("正在出票");
} else if(item.status==6) {
    myorderdyp_tv_state.setText("已退款");
}
        }
    }
}
