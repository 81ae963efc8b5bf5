/*
 * Backs a list of strings with ClWodezhanjiH rows, reusing recycled views and giving the string at
 * each position to the tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClWodezhanjiH;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClWodezhanjiH extends MAdapter<String> {

    public AdaClWodezhanjiH(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // A row is built only when convertView is null, and otherwise the given one is reused.
        if (convertView == null)
            convertView = ClWodezhanjiH.getView(getContext(), parent);
        ClWodezhanjiH iCalss = (ClWodezhanjiH) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
