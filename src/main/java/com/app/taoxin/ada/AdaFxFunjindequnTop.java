/*
 * Produces list rows for MCategory items and creates each row through FxFunjindequnTop only when
 * the list offers no view to recycle.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxFunjindequnTop;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaFxFunjindequnTop extends MAdapter<MCategory> {

    public AdaFxFunjindequnTop(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCategory item = get(position);

        if (convertView == null) {
            convertView = FxFunjindequnTop.getView(getContext(), parent);
        }
        // The cast requires the tag on a row built by FxFunjindequnTop.getView to be an
        // FxFunjindequnTop; any other tag throws ClassCastException.
        FxFunjindequnTop holder = (FxFunjindequnTop) convertView.getTag();
        return convertView;
    }

}
