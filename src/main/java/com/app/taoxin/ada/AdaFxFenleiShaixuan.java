/*
 * Produces list rows for a list of strings and creates each row through FxFenleiShaixuan only when
 * the list offers no view to recycle, so existing rows are reused.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxFenleiShaixuan;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxFenleiShaixuan extends MAdapter<String> {

    public AdaFxFenleiShaixuan(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);

        if (convertView == null) {
            convertView = FxFenleiShaixuan.getView(getContext(), parent);
        }
        // The cast requires the tag on a row built by FxFenleiShaixuan.getView to be an
        // FxFenleiShaixuan; any other tag throws ClassCastException.
        FxFenleiShaixuan holder = (FxFenleiShaixuan) convertView.getTag();
        return convertView;
    }

}
