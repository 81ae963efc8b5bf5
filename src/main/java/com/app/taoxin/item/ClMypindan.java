/*
 * Binds a group-buy order row from an MV2PinGroup: goods image, goods name, group price prefixed
 * with ¥, and a status badge chosen from item.state. It has no click handling and keeps no state
 * beyond its view references.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PinGroup;

@SuppressLint("InflateParams")
public class ClMypindan extends BaseItem {
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_mypindan, null);
        ClMypindan cl = new ClMypindan(convertView);
        convertView.setTag(cl);
        return convertView;
    }
     public MImageView mypindan_mimgv_head;
     public TextView mypindan_tv_title,mypindan_tv_price,mypindan_tv_state,mypindan_tv_num;


    public ClMypindan(View view){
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
        mypindan_mimgv_head=(MImageView)contentview.findViewById(R.id.mypindan_mimgv_head);
        mypindan_tv_title=(TextView) contentview.findViewById(R.id.mypindan_tv_title);
        mypindan_tv_price=(TextView) contentview.findViewById(R.id.mypindan_tv_price);
        mypindan_tv_state=(TextView) contentview.findViewById(R.id.mypindan_tv_state);
        mypindan_tv_num=(TextView) contentview.findViewById(R.id.mypindan_tv_num);

    }


    public void set(MV2PinGroup item) {

        mypindan_mimgv_head .setObj(item.goodsimg);
        mypindan_tv_title.setText(item.goodsname);
        // The price is not formatted, so it appears exactly as tgprice converts to text; for
        // example, a value of 9.9 shows as ¥9.9.
        mypindan_tv_price.setText("¥"+item.tgprice);
        // States 1 and 2 share the ic_pintchenggong background and differ only in their text,
        // while -1 uses ic_pintshibai. Any other value leaves the badge text and background from
        // the view's previous bind.
        if(item.state==1){
            mypindan_tv_state.setText("拼团中");
            mypindan_tv_state.setBackgroundResource(R.mipmap.ic_pintchenggong);
        }else if(item.state==2){
            mypindan_tv_state.setText("拼团成功");
            mypindan_tv_state.setBackgroundResource(R.mipmap.ic_pintchenggong);
        }else if(item.state==-1){
            mypindan_tv_state.setText("拼团失败");
            mypindan_tv_state.setBackgroundResource(R.mipmap.ic_pintshibai);
        }
    }
}
