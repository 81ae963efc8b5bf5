/*
 * Shows one promotion line: set writes the promotion name into tv_content and picks a fixed
 * drawable for miv_logo from the promotion type.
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
import com.daltetia.fx.proto.MPromotion;

public class StoreLable extends BaseItem {

    public MImageView miv_logo;
    public TextView tv_content;
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_lable, null);
        StoreLable item = new StoreLable(v);
        v.setTag(item);
        return v;
    }

    public StoreLable(View contentview) {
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
        miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
    }

    public void set(MPromotion i) {
        tv_content.setText(i.name);
        // Default icon, kept for types 2 and 3 because their cases break without reassigning it.
        int i1 = R.drawable.hlj_ic_te_n;
        // Mapping: 1 gives hlj_ic_manjian_n, 2 and 3 give hlj_ic_te_n, 4 gives hlj_ic_xin_n, and
        // any other value, for example 0 or 5, gives moren.
        switch (i.type){
            case 1:i1= R.drawable.hlj_ic_manjian_n;break;
            case 2:break;
            case 3:break;
            case 4:i1= R.drawable.hlj_ic_xin_n;break;
            default:i1= R.drawable.moren;break;
        }
        // The icon comes from local resources, so none of the model's image fields is loaded here.
        miv_logo.setImageResource(i1);
    }

}
