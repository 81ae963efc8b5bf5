/*
 * Binds EntityHotSale entries into ItemFangchanHotSaleLayout views. Each row gets the id passed to
 * the constructor along with its entry, and a recycled view is cast back to that layout and
 * refilled.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.entity.EntityHotSale;
import com.app.taoxin.view.ItemFangchanHotSaleLayout;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdapterFangchanHotSale extends MAdapter<EntityHotSale> {

    public AdapterFangchanHotSale(Context context, String id,
                                  List<EntityHotSale> list) {
        super(context, list);
        this.mid = id;
    }

    /**
     * Public, so it can be reassigned after construction; binds made after that pass the new
     * value.
     */
    public String mid;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EntityHotSale e = get(position);
        if (convertView == null)
            convertView = new ItemFangchanHotSaleLayout(getContext());
        ((ItemFangchanHotSaleLayout) convertView).setValues(this.mid, e);
        return convertView;
    }
}
