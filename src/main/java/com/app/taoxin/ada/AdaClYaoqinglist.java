/*
 * Adapter that lists the same MInviteIncomeLog records as AdaClYaoqingdetails but renders each
 * with a ClYaoqinglist row.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYaoqinglist;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MInviteIncomeLog;

import java.util.List;

public class AdaClYaoqinglist extends MAdapter<MInviteIncomeLog> {
    public AdaClYaoqinglist(Context context, List<MInviteIncomeLog> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MInviteIncomeLog data = get(position);
        ClYaoqinglist item = null;
        // A fresh row is built only when no view is given; the holder is then read from the tag,
        // as it is for a reused view, before the record is set on it.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYaoqinglist) view.getTag();
        } else {
            item = (ClYaoqinglist) view.getTag();
        }
        item.set(data);
        return view;
    }
}
