/*
 * Binds STopic search results through the SearchTiezi holder. A tap opens FrgTieziDetail in a
 * NoTitleAct, passing the topic id as "mid", the adapter's from value and the row's index.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.SearchTiezi;

import java.util.List;

public class AdaSearchTiezi extends MAdapter<STopic> {
    public String from;

    public AdaSearchTiezi(Context context, List<STopic> lstData, String from) {
        super(context, lstData);
        this.from = from;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final STopic item = this.get(position);
        if (convertView == null) {
            convertView = SearchTiezi.getView(getContext(), parent);
        }
        SearchTiezi temp = (SearchTiezi) convertView.getTag();
        temp.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The topic is fetched again with get(position) instead of item, so the id is that
                // of whatever sits at that index at tap time.
                Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class, "mid",get(position).id, "from", from, "position", position);
            }
        });
        return convertView;
    }
}
