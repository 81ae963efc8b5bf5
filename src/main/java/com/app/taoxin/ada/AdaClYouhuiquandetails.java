/*
 * Adapter over MTicketGoods entries whose rows are ClYouhuiquandetails views; getview fetches the
 * entry for the position and obtains the row view and its holder from the tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYouhuiquandetails;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTicketGoods;

import java.util.List;

public class AdaClYouhuiquandetails extends MAdapter<MTicketGoods> {
    public AdaClYouhuiquandetails(Context context, List<MTicketGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MTicketGoods m = get(position);
        ClYouhuiquandetails item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYouhuiquandetails) view.getTag();
        } else {
            item = (ClYouhuiquandetails) view.getTag();
        }
        // The same view object, new or reused, is returned to the caller as the row for this
        // position.
        return view;
    }

}
