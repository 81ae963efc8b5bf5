/*
 * The same single image cell as ModelImage, except that it inflates item_image_3 during
 * construction. setData sends a URL to the bound MImageView, and the file string is only stored
 * and returned.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class ModelImage3 extends LinearLayout implements View.OnClickListener {
    private String file = "";
    private MImageView mMImageView;

    public ModelImage3(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelImage3(Context context, AttributeSet attrs) {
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
     * This works right after construction, because init has already inflated the layout and found
     * mMImageView.
     */
    public void setData(String url) {
        mMImageView.setObj(url);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_image_3, this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
    }

    private void setonclick() {
    }

    @Override
    public void onClick(View mView) {
        mView.getId();
    }
}
