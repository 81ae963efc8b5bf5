/*
 * Adapter that shows ClSearchResultModel results in CltbBaoyou rows; it follows the same steps as
 * AdaCltbAct with a different row type.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbBaoyou;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbBaoyou extends MAdapter<ClSearchResultModel> {
    public AdaCltbBaoyou(Context context, List<ClSearchResultModel> list) {
        super(context, list);
    }

    /**
     * Gets the result at the position, builds a row only when none is passed, reads the CltbBaoyou
     * holder from the tag, sets the result and returns the view.
     */
    @Override
    public View getview(int position, View view, ViewGroup parent) {
        ClSearchResultModel model =get(position);
        CltbBaoyou item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbBaoyou) view.getTag();
        } else {
            item = (CltbBaoyou) view.getTag();
        }
        item.set(model);
        return view;
    }
}
