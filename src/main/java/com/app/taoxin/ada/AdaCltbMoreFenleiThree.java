/*
 * Adapter that shows MCategory entries in CltbMoreFenleiThree rows; unlike AdaCltbMoreFenlei it
 * tracks no current position and passes only the entry.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbMoreFenleiThree;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaCltbMoreFenleiThree extends MAdapter<MCategory> {
    public AdaCltbMoreFenleiThree(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCategory data=get(position);
        CltbMoreFenleiThree item = null;
        // A row is built through CltbMoreFenleiThree only when none is passed; the holder is then
        // taken from the tag, as for a reused row.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbMoreFenleiThree) view.getTag();
        } else {
            item = (CltbMoreFenleiThree) view.getTag();
        }
        item.set(data);
        return view;
    }
}
