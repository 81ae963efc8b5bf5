/*
 * Binds MCategory models to ClStorezying rows and passes one store id, fixed when the adapter is
 * built, along with every item.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClStorezying;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaClStorezying extends MAdapter<MCategory> {
    /**
     * The id is set once in the constructor and never changed here, so all rows receive the same
     * value, including null if null was passed.
     */
    private String storeid;

    public AdaClStorezying(Context context, List<MCategory> models, String storeid) {
        super(context, models);
        this.storeid = storeid;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCategory item = get(position);
        if (convertView == null)
            convertView = ClStorezying.getView(getContext(), parent);
        ClStorezying iCalss = (ClStorezying) convertView.getTag();
        iCalss.set(item, storeid);
        return convertView;
    }

}
