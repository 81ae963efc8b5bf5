/*
 * Builds a row for one red bonus log entry, showing its item text, amount and creation time. Views
 * are bound once, and the holder is stored in the row's tag so adapters can rebind recycled rows
 * through set.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MRedBonusLog;

public class Honglijin extends BaseItem {
    public TextView hlj_tv_title;
    public TextView hlj_tv_price;
    public TextView hlj_tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_honglijin, null);
        new Honglijin(convertView);
        return convertView;
    }

    public Honglijin(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {hlj_tv_title=(TextView)contentview.findViewById( R.id.hlj_tv_title);
hlj_tv_price=(TextView)contentview.findViewById( R.id.hlj_tv_price);
hlj_tv_time=(TextView)contentview.findViewById( R.id.hlj_tv_time);
}

    public void set(MRedBonusLog son) {
        hlj_tv_title.setText(son.item);
        // Concatenating with an empty string turns the amount into a String whatever its type, so
        // setText always receives text and never a resource id.
        hlj_tv_price.setText(son.amount+"");
        hlj_tv_time.setText(son.createTime);
    }

}
