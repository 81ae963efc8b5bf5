/*
 * Lists MCoupon records as rows, each one shown by the PintaiYhq holder kept in its view's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.PintaiYhq;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;

import java.util.List;

public class AdaPintaiYhq extends MAdapter<MCoupon> {

    public AdaPintaiYhq(Context context, List<MCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MCoupon item = get(i);
        if (view == null) {
            view = PintaiYhq.getView(getContext(), viewGroup);
        }
        PintaiYhq tag = (PintaiYhq) view.getTag();
        // Rebinding on every call keeps recycled rows in step with the coupon at position i.
        tag.set(item);
        return view;
    }
}
