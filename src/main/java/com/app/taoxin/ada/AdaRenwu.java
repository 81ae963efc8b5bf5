/*
 * Lists MTask records as rows; each row view carries a Renwu holder in its tag, which is given the
 * task at that row's position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Renwu;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTask;

import java.util.List;

public class AdaRenwu extends MAdapter<MTask> {

    public AdaRenwu(Context context, List<MTask> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MTask item = get(i);
        if (view == null) {
            // Built only when no view comes in for reuse.
            view = Renwu.getView(getContext(), viewGroup);
        }
        Renwu tag = (Renwu) view.getTag();
        tag.set(item);
        return view;
    }
}
