/*
 * Adapts a list of strings to rows built by TiezidetailTopNew. A row view is created only when the
 * list offers no recycled one, then its holder, read back from the view's tag, is filled with the
 * string at that position.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.TiezidetailTopNew;

import java.util.List;

public class AdaTiezidetailTopNew extends MAdapter<String> {

    public AdaTiezidetailTopNew(Context mContext, List<String> lisg) {
        super(mContext, lisg);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = TiezidetailTopNew.getView(getContext(), parent);
        }
        TiezidetailTopNew viewHolder = (TiezidetailTopNew) convertView.getTag();
        viewHolder.set(item);
        return convertView;
    }
}
