/*
 * An image cell that inflates nothing at construction, so mMImageView stays null until setData or
 * setData2 runs. Both methods choose a layout from the total number of images in the group and
 * then load the URL.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ModelImage2 extends LinearLayout implements View.OnClickListener {
    private String file = "";
    private MImageView mMImageView;

    public ModelImage2(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelImage2(Context context, AttributeSet attrs) {
        super(context, attrs);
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
     * Size 1 uses the single-image layout, sizes 2, 4 and 8 use the _2 layout, and every other
     * size, such as 3, 5 or 9, uses the default. Each call inflates another layout into this view;
     * ModelHuiFuPengYouQuanTop calls it once, on a freshly created instance.
     */
    public void setData(String url, int size) {
        if (size == 1) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_image_louceng_1, this);
            mMImageView = (MImageView) findViewById(R.id.mMImageView);
        } else if (size == 2 || size == 4 || size == 8) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_image_louceng_2, this);
            mMImageView = (MImageView) findViewById(R.id.mMImageView);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.item_image_louceng, this);
            mMImageView = (MImageView) findViewById(R.id.mMImageView);
        }
        mMImageView.setObj(url);
    }

    /**
     * The same size rules as setData, but using the _xiao layouts.
     */
    public void setData2(String url, int size) {
        if (size == 1) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_image_louceng_xiao_1, this);
            mMImageView = (MImageView) findViewById(R.id.mMImageView);
        } else if (size == 2 || size == 4 || size == 8) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_image_louceng_xiao_2, this);
            mMImageView = (MImageView) findViewById(R.id.mMImageView);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.item_image_louceng_xiao, this);
            mMImageView = (MImageView) findViewById(R.id.mMImageView);
        }
        mMImageView.setObj(url);
    }

    private void init() {
    }

    private void setonclick() {
    }

    @Override
    public void onClick(View mView) {
        mView.getId();
    }
}
