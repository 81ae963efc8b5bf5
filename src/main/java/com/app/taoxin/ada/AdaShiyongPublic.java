/*
 * Supplies a row view for each string in the list, made through ShiyongPublic.getView when no
 * recycled view is passed in; a recycled view is returned as it is.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ShiyongPublic;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaShiyongPublic extends MAdapter<String> {

    public AdaShiyongPublic(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = ShiyongPublic.getView(getContext(), viewGroup);
        }
        ShiyongPublic tag = (ShiyongPublic) view.getTag();
        return view;
    }
}
