/*
 * Holder for a search-key row. getView inflates the row layout and attaches the holder as the
 * view's tag. The constructor finds search_tv_key once, so callers can reach it through the public
 * field.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class ClSearchkey extends BaseItem {

    public TextView  search_tv_key;

    /**
     * The parent is unused and inflation has no root. The holder is already set as the returned
     * view's tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_searchkey, null);
        convertView.setTag(new ClSearchkey(convertView));
        return convertView;
    }

    public ClSearchkey(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        search_tv_key = (TextView) contentview.findViewById(R.id.search_tv_key);

    }

    public void set(final String key) {

    }
}
