/*
 * Wraps a single-text row. getView inflates the layout, and the constructor tags the root with the
 * holder and finds tv_search directly in initView rather than in a separate lookup method.
 */
package com.daltetia.shoppingcar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;

public class Search extends BaseItem {
    public TextView tv_search;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, null);
        Search inStance = new Search(view);
        view.setTag(inStance);
        return view;
    }

    public Search(View root) {
        this.contentview = root;
        this.context = this.contentview.getContext();
        this.initView();
    }

    private void initView() {
        contentview.setTag(this);
        // tv_search is the only view looked up, and it is null if the layout lacks that id.
        tv_search = (TextView) contentview.findViewById(R.id.tv_search);
    }

    public void set(String address) {
    }
}
