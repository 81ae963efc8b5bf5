/*
 * Adapter that lists MInviteIncomeLog records through ClYaoqingdetails rows; each getview call
 * binds one record to one row.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYaoqingdetails;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MInviteIncomeLog;

import java.util.List;

public class AdaClYaoqingdetails extends MAdapter<MInviteIncomeLog> {
    public AdaClYaoqingdetails(Context context, List<MInviteIncomeLog> list) {
        super(context, list);
    }

    /**
     * Gets the record at the position, makes or reuses a row view, reads its ClYaoqingdetails
     * holder from the tag, then sets the record on it and returns that same view.
     */
    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MInviteIncomeLog m = get(position);
        ClYaoqingdetails item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYaoqingdetails) view.getTag();
        } else {
            item = (ClYaoqingdetails) view.getTag();
        }
        item.set(m);
        return view;
    }
}
