/*
 * Holds a single title row: getView inflates the layout and tags it with a holder that finds the
 * title TextView, and set writes the given text into it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

/**
 * 商品首页标题
 */
public class FxMainBiaoti extends BaseItem {
    public TextView mTextView_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // Inflated with a null parent, so the passed viewGroup is not used.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_biaoti, null);
        contentview.setTag(new FxMainBiaoti(contentview));
        return contentview;
    }

    public FxMainBiaoti(View contentview){
        this.contentview=contentview;
        this.context=this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Tags the view with this holder so a recycled row can be rebound through set.
        contentview.setTag(this);
        mTextView_title = contentview.findViewById(R.id.mTextView_title);
    }

    public void set(String title) {
        // If the layout has no mTextView_title the lookup returns null and set does nothing.
        if(mTextView_title!=null){
            mTextView_title.setText(title);
        }
    }

}
