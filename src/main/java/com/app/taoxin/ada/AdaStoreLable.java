/*
 * Shows MPromotion entries as rows: StoreLable builds a row when none is recycled, and the row's
 * holder is then set to the entry at that position, so reused rows are refilled each time.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreLable;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MPromotion;

import java.util.List;

//输入model  输出 View
public class AdaStoreLable extends MAdapter<MPromotion> {
    public AdaStoreLable(Context context, List<MPromotion> objects) {
        super(context, objects);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {

        MPromotion d = get(position);
        if (convertView == null) {
            convertView = StoreLable.getView(getContext(), parent);
        }
        // Depends on the holder that StoreLable.getView stores in the tag.
        StoreLable item = (StoreLable) convertView.getTag();
        item.set(d);
        return convertView;
    }
}
