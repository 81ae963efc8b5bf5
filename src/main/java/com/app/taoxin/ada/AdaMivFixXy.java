/*
 * Shows MFocus records as list rows; each row view holds a MivFixXy in its tag, which is given the
 * record for its position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.MivFixXy;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

public class AdaMivFixXy extends MAdapter<MFocus> {

    public AdaMivFixXy(Context context, List<MFocus> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MFocus item = get(i);
        if (view == null) {
            view = MivFixXy.getView(getContext(), viewGroup);
        }
        // The cast relies on every view here coming from MivFixXy.getView with that holder as its
        // tag.
        MivFixXy tag = (MivFixXy) view.getTag();
        tag.set(item);
        return view;
    }
}
