/*
 * Adapter that shows each MMiniGoods item as a ClGoodsList row, building a row only when the list
 * offers none to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGoodsList;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaClGoodsList extends MAdapter<MMiniGoods> {

    public AdaClGoodsList(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = ClGoodsList.getView(getContext(), parent);
        }
        // ClGoodsList.getView stores the holder as the tag; set rebinds it so reused rows show
        // this position's goods.
        ClGoodsList holder = (ClGoodsList) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
