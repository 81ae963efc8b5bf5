/*
 * Shows MGoodsMini items as rows or cells built by SimilarStoreGvSon, creating a view only when
 * none is recycled and giving its tag holder the item at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.SimilarStoreGvSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MGoodsMini;

import java.util.List;

public class AdaSimilarStoreGvSon extends MAdapter<MGoodsMini> {

    public AdaSimilarStoreGvSon(Context context, List<MGoodsMini> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MGoodsMini item = get(i);
        if (view == null) {
            view = SimilarStoreGvSon.getView(getContext(), viewGroup);
        }
        SimilarStoreGvSon tag = (SimilarStoreGvSon) view.getTag();
        // Rebinding each call keeps reused cells in step with their current item.
        tag.set(item);
        return view;
    }
}
