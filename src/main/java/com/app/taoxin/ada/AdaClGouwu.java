/*
 * Binds each MV2DiscountStore to a row built by ClGouwu, reusing any recycled row and the holder
 * kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGouwu;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2DiscountStore;

import java.util.List;

public class AdaClGouwu extends MAdapter<MV2DiscountStore> {

    public AdaClGouwu(Context context, List<MV2DiscountStore> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2DiscountStore item = get(position);
        if (convertView == null)
            convertView = ClGouwu.getView(getContext(), parent);
        // The cast holds only if ClGouwu.getView tags its row with a ClGouwu.
        ClGouwu iCalss = (ClGouwu) convertView.getTag();
        // Rebinding runs on every call, so a recycled row is given the item at this position.
        iCalss.set(item);
        return convertView;
    }

}
