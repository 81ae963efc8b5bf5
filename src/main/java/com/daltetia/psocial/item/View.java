/*
 * Wraps a caller-supplied row view: the constructor stores it and its context in the inherited
 * fields, tags the view with this holder and finds the linear layout and MImageView by id; set
 * then gives the image view one fixed asset path.
 */
package com.daltetia.psocial.item;

import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;

public class View extends BaseItem {
    public LinearLayout mLinearLayout;
    public MImageView mMImageView;

    /**
     * 构造方法
     */
    public View(android.view.View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout);
        mMImageView = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView);
    }

    public void set(String s) {
        mMImageView.setObj("ASSETS:b.png");
    }

}
