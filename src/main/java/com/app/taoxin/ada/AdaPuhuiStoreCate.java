/*
 * Supplies a row view for each string in the list, made through PuhuiStoreCate.getView when no
 * reusable view is passed in; a reused view is returned as it is.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.PuhuiStoreCate;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaPuhuiStoreCate extends MAdapter<String> {

    public AdaPuhuiStoreCate(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = PuhuiStoreCate.getView(getContext(), viewGroup);
        }
        PuhuiStoreCate tag = (PuhuiStoreCate) view.getTag();
        return view;
    }
}
