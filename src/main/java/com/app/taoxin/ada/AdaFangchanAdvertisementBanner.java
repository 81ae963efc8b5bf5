/*
 * Shows each EntityAdvertisement as a banner image. item_banner is inflated once for each new row,
 * its root is treated as an MImageView, and on every bind the entry's image value is passed to it
 * through setObj.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.entity.EntityAdvertisement;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.List;

public class AdaFangchanAdvertisementBanner extends MAdapter<EntityAdvertisement> {
    public AdaFangchanAdvertisementBanner(Context context, List<EntityAdvertisement> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
       EntityAdvertisement m = get(position);
        if(convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.item_banner,null);
        }
        ((MImageView) convertView).setObj(m.getImg());
        convertView.setOnClickListener(view -> {

        });
        return convertView;
    }
}
