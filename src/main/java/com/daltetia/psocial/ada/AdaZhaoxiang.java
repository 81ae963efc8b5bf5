/*
 * Adapts a list of strings to rows built by Zhaoxiang. A row is created only when none is
 * recycled, then the holder taken from its tag is filled with the string at that position.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Zhaoxiang;

import java.util.List;

public class AdaZhaoxiang extends MAdapter<String> {

    public AdaZhaoxiang(Context mContext, List<String> lisg) {
        super(mContext, lisg);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = Zhaoxiang.getView(getContext(), parent);
        }
        Zhaoxiang viewHolder = (Zhaoxiang) convertView.getTag();
        viewHolder.set(item);
        return convertView;
    }
}
