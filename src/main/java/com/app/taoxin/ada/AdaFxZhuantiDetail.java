/*
 * Adapter that turns a list of Model2SHangPin into rows built by FxZhuantiDetail.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxZhuantiDetail;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxZhuantiDetail extends MAdapter<Model2SHangPin> {
    public AdaFxZhuantiDetail(Context context, List<Model2SHangPin> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        final Model2SHangPin model = get(i);
        // A null view means no recycled row is available, so a new one is built; otherwise the
        // passed row is reused and only rebound.
        if (view == null) {
            view = FxZhuantiDetail.getView(getContext(), viewGroup);
        }
        FxZhuantiDetail holder = (FxZhuantiDetail) view.getTag();
        holder.set(model);
        return view;
    }
}
