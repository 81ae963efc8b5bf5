/*
 * Inflates an image cell whose MImageView shows whatever setData passes in, plus a second
 * ImageView that stays hidden until the whole cell is long-pressed. The long press makes that
 * second view visible and starts listening to its clicks. A click on it then broadcasts message 5
 * to FrgStoreIn through Frame.HANDLES, with this cell as the payload, so the receiver can tell
 * which cell was tapped. Two cells count as equal when their file strings match.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;

import okio.ByteString;

public class ModelImage extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    private MImageView mMImageView;
    private ImageView mImageView;
    /**
     * file defaults to an empty string, so equals sees a null here only if setFile passes one. img
     * and bs are only stored here for callers.
     */
    private String file = "", img = "";
    private ByteString bs;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ByteString getBs() {
        return bs;
    }

    public void setBs(ByteString bs) {
        this.bs = bs;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public ModelImage(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public void setData(String obj) {
        mMImageView.setObj(obj);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.model_image, this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mImageView = (ImageView) findViewById(R.id.mImageView);
    }

    private void setonclick() {
        setOnLongClickListener(this);
    }

    private void setShow() {
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mImageView) {
            Frame.HANDLES.sentAll("FrgStoreIn", 5, this);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        setShow();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ModelImage == false)
            return false;
        return ((ModelImage) o).file.equals(this.file);
    }
}
