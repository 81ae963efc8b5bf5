/*
 * Builds a grid cell for a union classification, showing its name and a round image. Views are
 * bound once, and the holder is stored as the cell's tag so set can rebind a recycled cell.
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
import com.daltetia.fx.proto.MUnionClassify;

public class GvPuhuiCateSon extends BaseItem {
    public MImageView miv_logo;
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_puhui_cate_son, null);
        new GvPuhuiCateSon(convertView);
        return convertView;
    }

    public GvPuhuiCateSon(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {miv_logo=(MImageView)contentview.findViewById( R.id.miv_logo);
tv_title=(TextView)contentview.findViewById( R.id.tv_title);
        // Round cropping is applied when the views are bound rather than on each set call, since
        // it stays the same for this cell.
        miv_logo.setCircle(true);
}

    /**
     * Shows the classification's name and passes its img value to the image view.
     */
    public void set(MUnionClassify son) {
        tv_title.setText(son.name);
        miv_logo.setObj(son.img);
    }

}
