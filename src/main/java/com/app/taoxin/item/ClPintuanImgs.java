/*
 * Holder for a row with one image. getView inflates the row and tags it with the holder, the
 * constructor finds the single MImageView, and set() hands an image string straight to that view.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class ClPintuanImgs extends BaseItem {
    public MImageView pintuan_imgs;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_pintuan_imgs, null);
        convertView.setTag(new ClPintuanImgs(convertView));
        return convertView;
    }

    public ClPintuanImgs(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        pintuan_imgs = (MImageView) contentview.findViewById(R.id.pintuan_imgs);

    }

    /**
     * The string goes to setObj unchanged; this holder does no checking or parsing of it.
     */
    public void set(final String imgs) {
        pintuan_imgs.setObj(imgs);

    }
}
