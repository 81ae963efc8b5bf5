/*
 * Shows a list of image strings in YsJishidetailImg views. Tapping one opens a PhotoShow dialog
 * built from the whole list together with the tapped string.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YsJishidetailImg;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.dialog.PhotoShow;

import java.util.List;

public class AdaYsJishidetailImg extends MAdapter<String> {

    public AdaYsJishidetailImg(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View itemView, final ViewGroup param) {
        final String item = get(position);
        if (itemView == null) {
            itemView = YsJishidetailImg.getView(getContext(), param);
        }
        YsJishidetailImg mViewHolder = (YsJishidetailImg) itemView.getTag();
        mViewHolder.set(item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter's full list along with the tapped string, not the string
                // alone; item is final so the listener keeps the string bound at this call.
                PhotoShow show = new PhotoShow(getContext(), getList(),
                        item);
                show.show();
            }
        });
        return itemView;
    }
}
