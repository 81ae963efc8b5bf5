/*
 * Lists MSocialActivity entries through FxFjHdList rows. Tapping a row starts FrgHuodongDetail in
 * ClTitleAct with that activity's id under the key "id".
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgHuodongDetail;
import com.app.taoxin.item.FxFjHdList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.lcwh.proto.MSocialActivity;

import java.util.List;

public class AdaFxFjHdList extends MAdapter<MSocialActivity> {

    public AdaFxFjHdList(Context context, List<MSocialActivity> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        // Declared final so the click listener below captures the activity of this row.
        final MSocialActivity item = get(position);

        // Once the row exists, its holder is bound below with both the item and this adapter
        // itself.
        if (convertView == null) {
            convertView = FxFjHdList.getView(getContext(), parent);
        }
        ((FxFjHdList) convertView.getTag()).set(item, this);
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // tap opens the activity the row now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgHuodongDetail.class, ClTitleAct.class, "id", item.id);
            }
        });
        return convertView;
    }

}
