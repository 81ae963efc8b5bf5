/*
 * Inflates item_jifen_cate and keeps its tv_fenlei text view in a holder stored as the view's tag.
 * getView ignores parent and inflates without one.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

public class JifenCate extends BaseItem {
    public TextView tv_fenlei;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_jifen_cate, null);
        contentView.setTag(new JifenCate(contentView));
        return contentView;
    }

    public JifenCate(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // The constructor tags the view here, and getView then sets the same holder as the tag
        // again.
        this.contentview.setTag(this);
        tv_fenlei = (TextView) this.contentview.findViewById(R.id.tv_fenlei);
    }

    public void set(String leixing) {

    }
}
