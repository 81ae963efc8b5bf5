/*
 * Lists MCategory entries through FxFunjindequnTopList rows. Each holder gets its item and
 * position, and a tap starts FrgFxFujindequnErji in TitleAct with the whole category object under
 * the key "data".
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.frg.FrgFxFujindequnErji;
import com.app.taoxin.item.FxFunjindequnTopList;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaFxFunjindequnTopList extends MAdapter<MCategory> {

    public AdaFxFunjindequnTopList(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final MCategory item = get(position);

        // Only a missing row is built; the holder is then bound below with both the category and
        // its position in the list.
        if (convertView == null) {
            convertView = FxFunjindequnTopList.getView(getContext(), parent);
        }
        ((FxFunjindequnTopList) convertView.getTag()).set(item, position);
        // A new listener is set on every bind and replaces the one left on a recycled row, so it
        // captures this row's final item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full MCategory object is passed, not just an id, under "data".
                Helper.startActivity(getContext(), FrgFxFujindequnErji.class, TitleAct.class, "data", item);
            }
        });
        return convertView;
    }

}
