/*
 * Builds a row for one of the user's red packet records, showing a round head image, a name, the
 * amount, a time and a remark. The type argument to set switches between two modes. Type 0 shows
 * the full time, leaves the remark view untouched and attaches a click that opens the packet's
 * screen. Any other type cuts the time at its last colon, shows a non-empty remark and attaches no
 * new listener.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgHongbaoYue;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MUserRedPacket;

public class HongbaoMy extends BaseItem {
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_remark;
    public MImageView miv_head;
    public TextView tv_money;
    public TextView tv_isBase;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_hongbao_my, null);
        new HongbaoMy(convertView);
        return convertView;
    }

    public HongbaoMy(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {tv_name=(TextView)contentview.findViewById( R.id.tv_name);
tv_time=(TextView)contentview.findViewById( R.id.tv_time);
tv_remark=(TextView)contentview.findViewById( R.id.tv_remark);
miv_head=(MImageView)contentview.findViewById( R.id.miv_head);
tv_money=(TextView)contentview.findViewById( R.id.tv_money);
tv_isBase=(TextView)contentview.findViewById( R.id.tv_isBase);
miv_head.setCircle(true);
}

    public void set(final MUserRedPacket son, int type) {
        // isMax is boxed, so it is checked for null first; when it is null the badge keeps its
        // current visibility. A value of 1 shows the badge, and any other value hides it but keeps
        // its space.
        if (null!=son.isMax){
            tv_isBase.setVisibility(son.isMax==1?View.VISIBLE:View.INVISIBLE);
        }
        // The store name takes priority over the nickname. If both are empty, the label keeps its
        // previous text.
        if (!TextUtils.isEmpty(son.storeName)){
            tv_name.setText(son.storeName);
        }else if (!TextUtils.isEmpty(son.nickName)){
            tv_name.setText(son.nickName);
        }
        miv_head.setObj(son.headImg);
        // Appends the 元 unit to the amount, so an amount of 5 shows as "5元".
        tv_money.setText(son.amount+"元");//金额

        if (type!=0){
            // Drops everything from the last colon onward, so a time written as "a:b:c" becomes
            // "a:b".
            int index=son.createTime.lastIndexOf(":");
            String date=son.createTime.substring(0,index);
            tv_time.setText(date);
        }else {
            tv_time.setText(son.createTime);
        }

        if (!TextUtils.isEmpty(son.remark)){
            if (type!=0) {
                tv_remark.setText(son.remark);
            }
        }
        // Only type 0 attaches a click listener, which opens the packet's screen by its id with
        // the footer hidden.
        if (type==0){
            contentview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgHongbaoYue.class,NoTitleAct.class,"title","淘信红包","mid",son.id,"isShowFooter",false);
                }
            });
        }
    }

}
