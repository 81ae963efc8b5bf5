/*
 * Displays a list of image strings as center-cropped MImageView tiles; tapping a tile opens a
 * PhotoShow built from the whole list and the tapped image.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;

import java.util.List;

public class AdaGoodsImg extends MAdapter<String> {
    /**
     * Holds the same list reference passed to the superclass, which the click handler hands to
     * PhotoShow.
     */
    public List<String> list;
    public AdaGoodsImg(Context context, List<String> list) {
        super(context, list);
        this.list=list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new MImageView(getContext());
        }
        MImageView img = (MImageView) convertView;
        img.setObj(get(position));
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Set on each call so a reused tile opens the image at its current position, not the one
        // it showed before.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhotoShow(getContext(),list,get(position)).show();
            }
        });
        return convertView;
    }
}
