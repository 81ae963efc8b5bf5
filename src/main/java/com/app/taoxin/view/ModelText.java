/*
 * Inflates an add-photo cell made of a button and a tip line. Tapping the button opens the
 * framework's photo picker through Helper.getPhoto, but only when the cell was built with an
 * Activity context. The picked path arrives in a callback and is passed on to the registered
 * onPhotoReceiverListener, if one is set. setData tells the cell how many photos are already
 * chosen, so the tip can show how many remain.
 */
package com.app.taoxin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

public class ModelText extends LinearLayout implements View.OnClickListener {
    private Context mContext = null;

    private ImageButton ibtn_addimgs;
    private TextView tv_tips;
    private onPhotoReceiverListener listener;
    private int count = 0;

    public ModelText(Context context) {
        super(context);
        this.mContext = context;
        init();
        setonclick();
    }

    public ModelText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
        setonclick();
    }

    /**
     * The tip shows three minus count: count 1 gives 添加图片(2张), and count 0 gives 添加图片(3张).
     */
    public void setData(int count) {
        tv_tips.setText("添加图片(" + (3 - count) + "张)");
        this.count = count;
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.model_text, this);
        ibtn_addimgs = (ImageButton) view.findViewById(R.id.ibtn_addimgs);
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
    }

    private void setonclick() {
        ibtn_addimgs.setOnClickListener(this);
    }

    public void setOnPhotoReceiverListener(onPhotoReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtn_addimgs) {
            // The picker opens only for an Activity context; with any other context the tap does
            // nothing.
            if (mContext != null) {
                if (mContext instanceof Activity)
                    Helper.getPhoto(mContext, new PopUpdataPhoto.OnReceiverPhoto() {

                        @Override
                        public void onReceiverPhoto(String paths, int x, int y) {
                            // A null path means no photo came back, so nothing is forwarded; the
                            // listener is also optional.
                            if (paths != null) {
                                if (listener != null) {
                                    listener.onReceiver(paths, x, y);
                                }
                            }
                        }
                    }, -1, -1, 0, 0);
            }
        }
    }

    public interface onPhotoReceiverListener {
        public void onReceiver(String paths, int x, int y);
    }
}
