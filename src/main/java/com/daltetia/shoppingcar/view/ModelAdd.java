/*
 * Compound LinearLayout that inflates item_pt_add into itself and shows one image through its
 * MImageView. It also carries a file string with a getter and setter, kept apart from the image
 * shown.
 */
package com.daltetia.shoppingcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.R;

public class ModelAdd extends LinearLayout implements View.OnClickListener {

    private String file = "";
    private MImageView mMImageView;

    public ModelAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public ModelAdd(Context context) {
        super(context);
        init();
        setonclick();
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Only the image view receives the value; file keeps whatever setFile last stored.
     */
    public void setData(String res) {
        mMImageView.setObj(res);
    }

    /**
     * Must run before setData, because mMImageView stays null until the layout is inflated here;
     * both constructors call it first.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_pt_add, this);

        mMImageView = (MImageView) findViewById(R.id.mMImageView);
    }

    private void setonclick() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
