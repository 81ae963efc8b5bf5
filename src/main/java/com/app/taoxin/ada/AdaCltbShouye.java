/*
 * Adapter that shows ClSearchResultModel results in CltbShouye rows, following the same steps as
 * AdaCltbAct and AdaCltbBaoyou with a different row type.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbShouye;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbShouye extends MAdapter<ClSearchResultModel> {
    public AdaCltbShouye(Context context, List<ClSearchResultModel> list) {
        super(context, list);
    }
    /**
     * Gets the result at the position, builds a row only without a reusable view, takes the
     * CltbShouye holder from the tag, sets the result and returns the view.
     */
    @Override
    public View getview(int position, View view, ViewGroup parent) {
        ClSearchResultModel model =get(position);
        CltbShouye item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbShouye) view.getTag();
        } else {
            item = (CltbShouye) view.getTag();
        }
        item.set(model);
        return view;
    }
}
