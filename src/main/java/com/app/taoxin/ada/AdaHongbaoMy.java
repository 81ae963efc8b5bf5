/*
 * Renders MUserRedPacket entries in HongbaoMy rows, forwarding an int type with each model so the
 * holder gets both.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.HongbaoMy;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MUserRedPacket;

import java.util.List;

public class AdaHongbaoMy extends MAdapter<MUserRedPacket> {
    /**
     * Fixed at construction: 0 from the two-argument constructor, or the value given to the
     * three-argument one; nothing in this class changes it afterwards.
     */
    private int type = 0;

    public AdaHongbaoMy(Context context, List<MUserRedPacket> list) {
        super(context, list);
    }

    public AdaHongbaoMy(Context context, List<MUserRedPacket> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        final MUserRedPacket model = get(i);
        if (view == null) {
            view = HongbaoMy.getView(getContext(), viewGroup);
        }
        HongbaoMy holder = (HongbaoMy) view.getTag();
        holder.set(model, type);
        return view;
    }
}
