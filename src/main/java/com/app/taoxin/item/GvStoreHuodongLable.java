/*
 * Builds a numbered label cell: one text view shows an index and the other shows the label text.
 * Views are bound once, and the holder is kept in the cell's tag for reuse.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class GvStoreHuodongLable extends BaseItem {
    public TextView tv_id;
    public TextView tv_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_store_huodong_lable, null);
        new GvStoreHuodongLable(convertView);
        return convertView;
    }

    public GvStoreHuodongLable(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {tv_id=(TextView)contentview.findViewById( R.id.tv_id);
tv_content=(TextView)contentview.findViewById( R.id.tv_content);
}

    public void set(int index, String content) {
        // Concatenating with an empty string turns the int into text, so index 3 shows "3".
        // Passing the int straight to setText would make it read as a string resource id.
        tv_id.setText(""+index);
        tv_content.setText(content);
    }

}
