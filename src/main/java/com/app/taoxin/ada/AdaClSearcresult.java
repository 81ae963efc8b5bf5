/*
 * Renders ClSearchResultModel items as ClSearcresult rows, reusing recycled views and binding each
 * model through the holder found in the view tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClSearcresult;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClSearcresult extends MAdapter<ClSearchResultModel> {

    public AdaClSearcresult(Context context, List<ClSearchResultModel> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        ClSearchResultModel item = get(position);
        if (convertView == null)
            convertView = ClSearcresult.getView(getContext(), parent);
        // The cast depends on ClSearcresult.getView tagging its row with a ClSearcresult, and a
        // tag of a different type throws ClassCastException.
        ClSearcresult iCalss = (ClSearcresult) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
