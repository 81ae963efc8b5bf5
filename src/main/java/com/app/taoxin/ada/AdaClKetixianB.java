/*
 * Presents MTaobaokeOrderSum models as ClKetixianB rows, reusing recycled views and binding each
 * model through the holder stored as the view tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClKetixianB;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTaobaokeOrderSum;

import java.util.List;

public class AdaClKetixianB extends MAdapter<MTaobaokeOrderSum> {

    public AdaClKetixianB(Context context, List<MTaobaokeOrderSum> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MTaobaokeOrderSum item = get(position);
        if (convertView == null)
            convertView = ClKetixianB.getView(getContext(), parent);
        ClKetixianB iCalss = (ClKetixianB) convertView.getTag();
        // This is called for fresh and reused rows alike, so a recycled row is given the model at
        // this position.
        iCalss.set(item);
        return convertView;
    }

}
