/*
 * Renders MVipMenu models as ClGouwuzkou rows, recycling views and binding each model through the
 * holder found in the row tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGouwuzkou;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MVipMenu;

import java.util.List;

public class AdaClGouwuzkou extends MAdapter<MVipMenu> {

    public AdaClGouwuzkou(Context context, List<MVipMenu> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MVipMenu item = get(position);
        if (convertView == null)
            convertView = ClGouwuzkou.getView(getContext(), parent);
        ClGouwuzkou iCalss = (ClGouwuzkou) convertView.getTag();
        // The row index goes along with the item, so the holder receives both the model and its
        // position, for example 0 for the first row.
        iCalss.set(item,position);
        return convertView;
    }

}
