/*
 * Holds the views of one row built from the item_ouyu_cardinner layout. getView inflates the
 * layout and stores a new holder in the row's tag, and the constructor looks up the container,
 * image and description text once, so a list can reuse them when it recycles the row.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ouyu.R;

public class Cardinner extends BaseItem {
    public Cardinner(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // With a null parent, the inflater does not use the viewGroup argument, so the layout
        // root's size params take effect only once the list attaches the row.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ouyu_cardinner, null);
        convertView.setTag(new Cardinner(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);
        global_container = (LinearLayout) this.contentview.findViewById(R.id.global_container);
        image = (MImageView) this.contentview.findViewById(R.id.image);
        tv_miaoshu = (TextView) this.contentview.findViewById(R.id.tv_miaoshu);
    }

    public void set(final String item) {
    }

    public LinearLayout global_container;
    public MImageView image;
    public TextView tv_miaoshu;
}
