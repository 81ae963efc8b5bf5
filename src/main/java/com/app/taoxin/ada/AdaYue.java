/*
 * Binds MMoney records into Yue views: a view is built only when none is recycled, and on every
 * call the Yue holder stored in the view's tag is refilled from the record, with no click
 * handling.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Yue;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMoney;

import java.util.List;

public class AdaYue extends MAdapter<MMoney> {

    public AdaYue(Context context, List<MMoney> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View itemView, ViewGroup param) {
        MMoney item = get(position);
        if (itemView == null) {
            itemView = Yue.getView(getContext(), param);
        }
        Yue mViewHolder = (Yue) itemView.getTag();
        mViewHolder.set(item);
        return itemView;
    }
}
