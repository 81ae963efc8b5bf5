/*
 * Shows MV2DiscountStore models as rows from ClGouwuN, and inflates a fresh row only when no
 * convertView is passed in.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGouwuN;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MV2DiscountStore;

import java.util.List;

public class AdaClGouwuN extends MAdapter<MV2DiscountStore> {

    public AdaClGouwuN(Context context, List<MV2DiscountStore> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MV2DiscountStore item = get(position);
        if (convertView == null)
            convertView = ClGouwuN.getView(getContext(), parent);
        // A reused row keeps its ClGouwuN tag, so set below repaints that same holder with the
        // current item.
        ClGouwuN iCalss = (ClGouwuN) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
