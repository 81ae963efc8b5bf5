/*
 * Inflates a list row holding one text label inside a linear layout, binds the child views into
 * public fields, and attaches itself as the row view's tag so an adapter can recover it with
 * getTag. Callers build rows through getView and later call set to show a string.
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

public class GoodsduihuanCode extends BaseItem {
    public LinearLayout goodsduihuan_llayout_dhbma;
    public TextView goodsduihuan_tv_dhbma;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // With a null root, the layout attributes on the XML root element are not turned into
        // layout params, and the parent argument is not used.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goodsduihuan_code, null);
        new GoodsduihuanCode(convertView);
        return convertView;
    }

    public GoodsduihuanCode(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {goodsduihuan_llayout_dhbma=(LinearLayout)contentview.findViewById( R.id.goodsduihuan_llayout_dhbma);
goodsduihuan_tv_dhbma=(TextView)contentview.findViewById( R.id.goodsduihuan_tv_dhbma);
}

    public void set(String s) {
        goodsduihuan_tv_dhbma.setText(s);
    }

}
