/*
 * Holds a single image view for a list row. set loads the given URL into it, and setMivSize lets
 * the caller resize it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class RegouMiv extends BaseItem {

    public RegouMiv(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    public MImageView miv;

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_regou_miv, null);
        RegouMiv holder = new RegouMiv(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv = (MImageView) contentview.findViewById(R.id.miv);
    }

    public void set(String url) {
      miv.setObj(url);
    }

    /**
     * Arguments are height first, then width, in pixels. Example: setMivSize(200, 300) gives an
     * image 300 px wide and 200 px tall. Setting the params again is what makes the view request a
     * new layout pass with the new size.
     */
    public void setMivSize(int h ,int w) {

        ViewGroup.LayoutParams linearParams = miv.getLayoutParams(); //取控件miv当前的布局参数
        linearParams.height = h;// 控件的高设成h

        linearParams.width = w;// 控件的宽设成w
        miv.setLayoutParams(linearParams); //使设置好的布局参数应用到控件miv
    }



}
