/*
 * Adapter that shows MTaobaokeCategory entries using the CltbSyMore row that AdaCltbSyMore uses
 * for MCategory; getview binds each entry through setAct instead of set.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbSyMore;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTaobaokeCategory;

import java.util.List;

public class AdaCltbSyMoreAct extends MAdapter<MTaobaokeCategory> {
    public AdaCltbSyMoreAct(Context context, List<MTaobaokeCategory> list) {
        super(context, list);
    }
    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MTaobaokeCategory Category =get(position);
        CltbSyMore item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbSyMore) view.getTag();
        } else {
            item = (CltbSyMore) view.getTag();
        }
        // As in AdaCltbSyMore, the position is passed with the entry, so a reused row learns its
        // current index.
        item.setAct(Category,position);
        return view;
    }
}
