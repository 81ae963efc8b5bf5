/*
 * Holds the two text views of one row built from item_cl_fkjer. getView inflates the layout
 * without a parent root, wraps it in a new instance and stores that instance as the view's tag.
 * The constructor resolves both views once, so later binds reuse them instead of searching the
 * view tree again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class ClFkjer extends BaseItem {

    public ClFkjer(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentview = inflater.inflate(R.layout.item_cl_fkjer, null);
        ClFkjer com = new ClFkjer(contentview);
        contentview.setTag(com);
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        fkjer_tv_name = (TextView) contentview.findViewById(R.id.fkjer_tv_name);
        fkjer_tv_price = (TextView) contentview.findViewById(R.id.fkjer_tv_price);
    }

    public TextView fkjer_tv_name;
    public TextView fkjer_tv_price;

    public void set(final String item) {

    }
}
