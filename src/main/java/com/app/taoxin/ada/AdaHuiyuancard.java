/*
 * Shows MStoreCard entries in Huiyuancard rows, reusing recycled rows and binding the card at each
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Huiyuancard;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStoreCard;

import java.util.List;

public class AdaHuiyuancard extends MAdapter<MStoreCard> {
    public AdaHuiyuancard(Context context, List<MStoreCard> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MStoreCard model = get(i);
        if (view == null) {
            view = Huiyuancard.getView(getContext(), viewGroup);
        }
        Huiyuancard holder = (Huiyuancard) view.getTag();
        // Binding comes after the null check, so new and reused rows alike get the card at
        // position i.
        holder.set(model);
        return view;
    }
}
