/*
 * Holds one toggle icon that alternates between two list-layout images and signals every tap to
 * FrgClShouyelist; set() binds nothing.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;

@SuppressLint("InflateParams")
public class ClLqzhibo extends BaseItem {

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_lqzhibo, null);
        ClLqzhibo cl = new ClLqzhibo(convertView);
        convertView.setTag(cl);
        return convertView;
    }

    public ImageView cltb_imgv_llayout;
    /**
     * Starts true, so the first tap shows ic_heng and sets this to false; the next tap shows
     * ic_shu and sets it back to true.
     */
    public boolean isLlayout = true;

    public ClLqzhibo(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }


    private void findVMethod() {
        cltb_imgv_llayout = (ImageView) contentview.findViewById(R.id.cltb_imgv_llayout);
        cltb_imgv_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLlayout) {
                    cltb_imgv_llayout.setImageResource(R.mipmap.ic_heng);
                } else {
                    cltb_imgv_llayout.setImageResource(R.mipmap.ic_shu);
                }
                isLlayout = !isLlayout;
                // Sends code 1001 with an empty payload to the handlers registered as
                // FrgClShouyelist; the toggle state itself is not sent, only the fact that a tap
                // happened.
                Frame.HANDLES.sentAll("FrgClShouyelist", 1001, "");
            }
        });
    }

    public void set(String item) {

    }
}
