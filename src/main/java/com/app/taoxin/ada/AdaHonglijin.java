/*
 * Binds MRedBonusLog entries to Honglijin rows, creating a row when no recycled one is passed and
 * rebinding on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Honglijin;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MRedBonusLog;

import java.util.List;

/*
红利金
 */
public class AdaHonglijin extends MAdapter<MRedBonusLog> {
    public AdaHonglijin(Context context, List<MRedBonusLog> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MRedBonusLog model = get(i);
        if (view == null) {
            view = Honglijin.getView(getContext(), viewGroup);
        }
        // The holder lives in the row's tag, so reuse costs only the set call; the cast throws if
        // that tag is not a Honglijin.
        Honglijin holder = (Honglijin) view.getTag();
        holder.set(model);
        return view;
    }
}
