/*
 * Builds a cell for one store support entry, showing its name and icon. The child views are looked
 * up once, and the holder is set as the cell's tag so an adapter can rebind recycled cells through
 * set.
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
import com.daltetia.fx.proto.MSupport;

public class GvStoreLabel extends BaseItem {
    public TextView tv_name;
    public MImageView miv_icon;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_store_label, null);
        new GvStoreLabel(convertView);
        return convertView;
    }

    public GvStoreLabel(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {miv_icon=(MImageView)contentview.findViewById( R.id.miv_icon);
tv_name=(TextView)contentview.findViewById( R.id.tv_name);
}

    /**
     * Each call overwrites both the name text and the icon value, so a rebound cell takes both
     * from the new entry.
     */
    public void set(MSupport son) {
        tv_name.setText(son.name);
        miv_icon.setObj(son.icon);
    }

}
