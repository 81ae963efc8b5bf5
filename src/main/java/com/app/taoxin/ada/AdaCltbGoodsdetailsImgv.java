package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbGoodsdetailsImgv;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

/**
 * Shows one string per row through CltbGoodsdetailsImgv rows.
 */
public class AdaCltbGoodsdetailsImgv extends MAdapter<String> {
    public AdaCltbGoodsdetailsImgv(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        CltbGoodsdetailsImgv item = null;
        // A row is built only for a null view; a recycled one must already carry a
        // CltbGoodsdetailsImgv tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbGoodsdetailsImgv) view.getTag();
        } else {
            item = (CltbGoodsdetailsImgv) view.getTag();
        }
        item.set(data);
        return view;
    }
}
