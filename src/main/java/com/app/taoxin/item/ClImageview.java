/*
 * Wraps a single `MImageView` row, which is bound to an image path through `set`.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class ClImageview extends BaseItem {
    public MImageView clgoodsdetails_imgv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_imageview, null);
        ClImageview cpt = new ClImageview(view);
        view.setTag(cpt);
        return view;

    }

    public ClImageview(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    private void findVMethod() {
        clgoodsdetails_imgv = (MImageView) contentview.findViewById(R.id.clgoodsdetails_imgv);
    }

    /**
     * The path goes straight to `MImageView.setObj`. No checks are made here, so what an empty or
     * null path shows depends on that widget.
     */
    public void set(String path) {
        clgoodsdetails_imgv.setObj(path);
    }
}
