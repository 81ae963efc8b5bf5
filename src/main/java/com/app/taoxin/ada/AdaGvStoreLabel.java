/*
 * Binds MSupport entries to GvStoreLabel cells, reusing recycled cells and rebinding each on every
 * call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GvStoreLabel;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSupport;

import java.util.List;

/**
 * 商铺标签列表
 */
public class AdaGvStoreLabel extends MAdapter<MSupport> {
    public AdaGvStoreLabel(Context context, List<MSupport> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MSupport model = get(i);
        if (view == null) {
            view = GvStoreLabel.getView(getContext(), viewGroup);
        }
        // The holder is read from the cell's tag, so building views is skipped on reuse; the cast
        // throws if the tag is another type.
        GvStoreLabel holder = (GvStoreLabel) view.getTag();
        holder.set(model);
        return view;
    }
}
