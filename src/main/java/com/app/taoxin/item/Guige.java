/*
 * Builds a list row with a title and a grid view, binds both into public fields, and tags the row
 * with this holder so an adapter can reuse it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.MyGridViews;

public class Guige extends BaseItem {
    public TextView tv_title;
    public MyGridViews gv_guige;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_guige, null);
        new Guige(convertView);
        return convertView;
    }

    public Guige(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // The tag is set before the lookups, so adapter code can fetch this holder from a recycled
        // row with getTag.
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {tv_title=(TextView)contentview.findViewById( R.id.tv_title);
// The grid is cast to the app's own grid class, so the layout must declare that type for this id
// or the cast throws.
gv_guige=(MyGridViews)contentview.findViewById( R.id.gv_guige);
}

    public void set(String s) {
        tv_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
