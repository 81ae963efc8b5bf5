/*
 * Lists MDirectOrder records, one row each: MyToStorePay.getView makes a row view only when no
 * recycled view is given, then the MyToStorePay in its tag shows the order.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.MyToStorePay;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MDirectOrder;

import java.util.List;

public class AdaMyToStorePay extends MAdapter<MDirectOrder> {

    public AdaMyToStorePay(Context context, List<MDirectOrder> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MDirectOrder item = get(i);
        if (view == null) {
            view = MyToStorePay.getView(getContext(), viewGroup);
        }
        MyToStorePay tag = (MyToStorePay) view.getTag();
        // The data is set on every call, not only on creation, so a reused row does not show an
        // earlier order.
        tag.set(item);
        return view;
    }
}
