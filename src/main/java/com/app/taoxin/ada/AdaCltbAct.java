/*
 * Adapter that shows ClSearchResultModel search results, each in a CltbAct row; getview finds the
 * result by position and passes it to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbAct;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbAct extends MAdapter<ClSearchResultModel> {
    public AdaCltbAct(Context context, List<ClSearchResultModel> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        ClSearchResultModel model = get(position);
        CltbAct item = null;
        // Only when no view is passed is a row built through CltbAct; in both branches the CltbAct
        // holder is taken from the view's tag.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbAct) view.getTag();
        } else {
            item = (CltbAct) view.getTag();
        }
        item.set(model);
        return view;
    }
}
