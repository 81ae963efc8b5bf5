/*
 * Holds the views of one row built from the item_ouyu_cardinnervp layout: a CirleCurr banner, a
 * description, a photo icon with a photo count, and a person icon. getView inflates the layout and
 * stores a new holder in the row's tag, and the constructor resolves every child once so a list
 * can fetch them from the tag on reuse.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.ouyu.R;

public class Cardinnervp extends BaseItem {
    public Cardinnervp(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ouyu_cardinnervp, null);
        convertView.setTag(new Cardinnervp(convertView));
        return convertView;
    }

    private void initView() {
        // Storing the holder in the tag lets an adapter get these fields back from a recycled view
        // without searching the tree again; getView then sets an equal holder on the same view.
        this.contentview.setTag(this);
        global_container = (LinearLayout) this.contentview.findViewById(R.id.global_container);
        mCirleCurr = (CirleCurr) this.contentview.findViewById(R.id.mCirleCurr);
        tv_miaoshu = (TextView) this.contentview.findViewById(R.id.tv_miaoshu);
        imgv_photo = (ImageView) this.contentview.findViewById(R.id.imgv_photo);
        tv_photonum = (TextView) this.contentview.findViewById(R.id.tv_photonum);
        imgv_person = (ImageView) this.contentview.findViewById(R.id.imgv_person);
    }

    public void set(final String item) {
    }

    public LinearLayout global_container;
    public CirleCurr mCirleCurr;
    public TextView tv_miaoshu;
    public ImageView imgv_photo;
    public TextView tv_photonum;
    public ImageView imgv_person;
}
