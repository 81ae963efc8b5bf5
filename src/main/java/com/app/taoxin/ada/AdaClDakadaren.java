/*
 * Adapter that binds MSignRank items to ClDakadaren rows, handing every row the same type value
 * fixed when the adapter is built.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClDakadaren;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSignRank;

import java.util.List;

public class AdaClDakadaren extends MAdapter<MSignRank> {
    /**
     * Kept as a double and passed unchanged to each holder; a new adapter is needed to change it.
     */
    double type = 0;

    public AdaClDakadaren(Context context, List<MSignRank> list, double type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MSignRank item = get(position);
        if (convertView == null) {
            convertView = ClDakadaren.getView(getContext(), parent);
        }
        ClDakadaren holder = (ClDakadaren) convertView.getTag();
        // Both the item and type go to the holder, so rebinding a recycled row refreshes
        // everything it shows.
        holder.set(item, type);
        return convertView;
    }

}
