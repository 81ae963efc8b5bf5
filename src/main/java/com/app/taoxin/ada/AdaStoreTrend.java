/*
 * Maps MStoreTrends entries to rows: StoreTrend creates the row and its holder when nothing is
 * recycled, and the holder is then given the entry for that position on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreTrend;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStoreTrends;

import java.util.List;

//输入model  输出 View
public class AdaStoreTrend extends MAdapter<MStoreTrends> {
    public AdaStoreTrend(Context context, List<MStoreTrends> objects) {
        super(context, objects);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {

        MStoreTrends d = get(position);
        if (convertView == null) {
            convertView = StoreTrend.getView(getContext(), parent);
        }
        // Fails to cast unless the view came from StoreTrend.getView.
        StoreTrend item = (StoreTrend) convertView.getTag();
        item.set(d);
        return convertView;
    }
}
