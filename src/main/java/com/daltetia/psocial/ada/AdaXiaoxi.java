/*
 * Binds forum notifications to Xiaoxi rows. When tapped, a row starts FraHuiFuPengYouQuan through
 * an Intent that carries the whole notification and its row position.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.item.Xiaoxi;

import java.util.List;

public class AdaXiaoxi extends MAdapter<SForumNotify> {


    public AdaXiaoxi(Context context, List<SForumNotify> data) {
        super(context, data);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final SForumNotify item = get(position);
        if (convertView == null)
            convertView = Xiaoxi.getView(getContext(), parent);
        Xiaoxi viewHolder = (Xiaoxi) convertView.getTag();
        viewHolder.set(item);
        // Rebinding the listener on each call keeps a recycled row from opening the notification
        // it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The notification travels under the key mSForumNotify, so the started screen must
                // read that same key.
                getContext().startActivity(new Intent(getContext(),
                        FraHuiFuPengYouQuan.class).putExtra("mSForumNotify",
                        item).putExtra("position", position));
            }
        });
        return convertView;
    }

}
