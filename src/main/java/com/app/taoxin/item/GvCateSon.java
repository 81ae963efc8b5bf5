/*
 * Builds a grid cell that shows a category's title beside a round icon. Views are bound once at
 * construction, and the holder is stored as the cell's tag so recycled cells can be rebound with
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
import com.daltetia.common.proto.MStoreCate;

public class GvCateSon extends BaseItem {
    public MImageView miv_logo;
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_cate_son, null);
        new GvCateSon(convertView);
        return convertView;
    }

    public GvCateSon(View contentview) {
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
// Round cropping is set once here, so every image that set loads later uses it.
miv_logo.setCircle(true);
}

    /**
     * Fills the cell from one store category: the title goes to the label, and the icon value is
     * handed to the image view through setObj.
     */
    public void set(MStoreCate son) {
        tv_title.setText(son.title);
        miv_logo.setObj(son.icon);
    }

}
