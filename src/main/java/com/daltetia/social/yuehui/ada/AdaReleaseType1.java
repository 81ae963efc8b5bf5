/*
 * Presents a list of plain strings, one ReleaseType1 row per string, recycling row views and
 * setting the string on the row held in each view's tag.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.social.yuehui.item.ReleaseType1;

import java.util.List;

public class AdaReleaseType1 extends MAdapter<String> {
    public AdaReleaseType1(Context context, List<String> lData) {
        super(context, lData);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String string = get(position);
        // Only fresh views are built here; a reused one is just given the new string.
        if (convertView == null) {
            convertView = ReleaseType1.getView(getContext(), parent);
        }
        ((ReleaseType1) convertView.getTag()).set(string);
        return convertView;
    }
}
