/*
 * Backs a list of strings with ClPintuanImgs rows, inflating only on a null convertView and
 * passing each string to the row's tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClPintuanImgs;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClPintuanImgs extends MAdapter<String> {

    public AdaClPintuanImgs(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null)
            convertView = ClPintuanImgs.getView(getContext(), parent);
        // The cast expects each returned row to carry a ClPintuanImgs tag.
        ClPintuanImgs iCalss = (ClPintuanImgs) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
