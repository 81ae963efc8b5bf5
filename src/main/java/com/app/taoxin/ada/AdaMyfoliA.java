/*
 * Lists MUserUnionDrawCoupon records as rows built by MyfoliA, passing each holder both the record
 * and its row position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.MyfoliA;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserUnionDrawCoupon;

import java.util.List;

public class AdaMyfoliA extends MAdapter<MUserUnionDrawCoupon> {

    public AdaMyfoliA(Context context, List<MUserUnionDrawCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MUserUnionDrawCoupon item = get(i);
        if (view == null) {
            view = MyfoliA.getView(getContext(), viewGroup);
        }
        MyfoliA tag = (MyfoliA) view.getTag();
        // The index i is passed along as well, so the holder knows which row it is filling, 0 for
        // the first.
        tag.set(item, i);
        return view;
    }
}
