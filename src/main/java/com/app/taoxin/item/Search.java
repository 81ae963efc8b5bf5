/*
 * Holds a row with a single text view, found once when the holder is built; set takes a string but
 * changes nothing on the view.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class Search extends BaseItem {

    public Search(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    public TextView tv_search;

    /**
     * The holder is stored as the view's tag, so code holding only the inflated view can reach
     * tv_search through getTag.
     */
    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_search, null);
        Search holder = new Search(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        this.tv_search = (TextView) contentview.findViewById(R.id.tv_search);

    }

    public void set(String item) {


    }






}
