/*
 * Shows MRedPacket entries in Hongbao rows, passing along an int type that the holder receives
 * with each model.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Hongbao;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MRedPacket;

import java.util.List;

public class AdaHongbao extends MAdapter<MRedPacket> {
    /**
     * Defaults to 0, which the two-argument constructor leaves unchanged.
     */
    int type=0;
    public AdaHongbao(Context context, List<MRedPacket> list) {
        super(context, list);
    }
    public AdaHongbao(Context context, List<MRedPacket> list,int type) {
        super(context, list);
        this.type=type;
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        final MRedPacket model = get(i);
        if (view == null) {
            view = Hongbao.getView(getContext(), viewGroup);
        }
        Hongbao holder = (Hongbao) view.getTag();
        // The same type value goes to every row, as the adapter holds one type for its whole list.
        holder.set(model,type);
        return view;
    }
}
