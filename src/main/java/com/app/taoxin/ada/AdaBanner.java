/*
 * Adapter for String banner items shown as Banner rows; tapping a row either opens a PhotoShow
 * gallery over the whole list or starts FrgHuodongDetail, chosen by the type of the MWeitao given
 * at construction.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgHuodongDetail;
import com.app.taoxin.item.Banner;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MWeitao;

import java.util.List;

public class AdaBanner extends MAdapter<String> {
    MWeitao mMWeitao;

    public AdaBanner(Context context, List<String> list, MWeitao mMWeitao) {
        super(context, list);
        this.mMWeitao = mMWeitao;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final String item = get(position);
        if (convertView == null) {
            convertView = Banner.getView(getContext(), parent);
        }
        Banner holder = (Banner) convertView.getTag();
        holder.set(item);
        // The listener is set on every bind, so a recycled row's old listener is replaced and item
        // refers to this position.
        convertView.setOnClickListener(v -> {
            // Types 1 and 2 open FrgHuodongDetail in ClTitleAct with the MWeitao id under "id";
            // any other type, e.g. 0, shows PhotoShow starting at the tapped image.
            if (mMWeitao.type != 1 && mMWeitao.type != 2) {
                new PhotoShow(getContext(), getList(), item).show();
            } else {
                Helper.startActivity(getContext(), FrgHuodongDetail.class, ClTitleAct.class, "id", mMWeitao.id);
            }
        });
        return convertView;
    }

}
