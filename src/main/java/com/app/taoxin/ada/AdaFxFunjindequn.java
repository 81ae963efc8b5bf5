/*
 * Lists SShareChatGroup entries through FxFunjindequn rows. Tapping a row starts
 * FrgPersongroupinfo in NoTitleAct with that group's id under the key "mid".
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxFunjindequn;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SShareChatGroup;
import com.daltetia.ouyu.frg.FrgPersongroupinfo;

import java.util.List;

public class AdaFxFunjindequn extends MAdapter<SShareChatGroup> {

    public AdaFxFunjindequn(Context context, List<SShareChatGroup> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        // Declared final so the click listener below captures the group of this row.
        final SShareChatGroup item = get(position);

        if (convertView == null) {
            convertView = FxFunjindequn.getView(getContext(), parent);
        }
        ((FxFunjindequn) convertView.getTag()).set(item);
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // tap opens the group that row now shows rather than one from an earlier position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgPersongroupinfo.class, NoTitleAct.class, "mid", item.id);

            }
        });
        return convertView;
    }

}
