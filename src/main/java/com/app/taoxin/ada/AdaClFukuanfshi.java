/*
 * List adapter that binds each String to a ClFukuanfshi row, creating a row only when no recycled
 * view is offered.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClFukuanfshi;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClFukuanfshi extends MAdapter<String> {

    public AdaClFukuanfshi(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = ClFukuanfshi.getView(getContext(), parent);
        }
        // ClFukuanfshi.getView stores the holder as the tag, and set overwrites whatever string a
        // reused row held.
        ClFukuanfshi holder = (ClFukuanfshi) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
