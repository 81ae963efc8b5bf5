/*
 * Shows MApiOrder models in ClMyorderDyp rows: a recycled view is reused, its tagged holder
 * fetched, and the order at the position bound to it.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClMyorderDyp;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.movieApi.proto.MApiOrder;

import java.util.List;

public class AdaClMyorderDyp extends MAdapter<MApiOrder> {

    public AdaClMyorderDyp(Context context, List<MApiOrder> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MApiOrder item = get(position);
        // A new row is built only when convertView is null, and otherwise the passed row is
        // reused.
        if (convertView == null)
            convertView = ClMyorderDyp.getView(getContext(), parent);
        ClMyorderDyp iCalss = (ClMyorderDyp) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
