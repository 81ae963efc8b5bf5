/*
 * List adapter that renders each String in its list through an Address row, reusing recycled rows
 * where the list supplies them.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Address;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaAddress extends MAdapter<String> {

    public AdaAddress(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // With no recycled row, Address.getView builds one whose tag holds the Address holder;
        // reused rows are rebound by set so they drop old text.
        if (convertView == null) {
            convertView = Address.getView(getContext(), parent);
        }
        Address holder = (Address) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
