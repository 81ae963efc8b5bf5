/*
 * Cell holder for an image-picker grid. set either shows an add button that broadcasts message 2
 * to FrgJishiTieziFabu when tapped, or shows a chosen local picture from its path.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;

public class JsTianjiaTupian extends BaseItem {
    public MImageView mMImageView;
    public int type;//1:加号2：图片

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_js_tianjia_tupian, null);
        JsTianjiaTupian holder = new JsTianjiaTupian(view);
        view.setTag(holder);
        return view;
    }


    public JsTianjiaTupian(View mViews) {
        contentview = mViews;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }


    private void findVMethod() {
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
    }

    public void set(String path, final int type) {
        this.type = type;
        // The listener is replaced on every set and reads the type captured for that call, so a
        // reused cell acts on its latest binding. Taps on picture cells (type 2) do nothing.
        mMImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type == 1){
                    Frame.HANDLES.sentAll("FrgJishiTieziFabu",2,null);
                }
            }
        });
        if (TextUtils.isEmpty(path)) {

        }
        // A type other than 1 or 2 leaves the visibility and image from the previous binding.
        switch (type) {
            case 1:
                mMImageView.setVisibility(View.VISIBLE);
                mMImageView.setImageResource(R.drawable.df_zengjia);
                break;
            case 2:
                mMImageView.setVisibility(View.VISIBLE);
                mMImageView.setObj("file:///"+path);
                break;
            default:
                break;
        }



    }

}
