/*
 * Turns MMovieBalanceLog entries into ClGuanyingyue rows: it reuses a recycled view when given
 * one, takes the holder from its tag and hands it the entry.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGuanyingyue;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.movieApi.proto.MMovieBalanceLog;

import java.util.List;

public class AdaClGuanyingyue extends MAdapter<MMovieBalanceLog> {

    public AdaClGuanyingyue(Context context, List<MMovieBalanceLog> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMovieBalanceLog item = get(position);
        if (convertView == null)
            convertView = ClGuanyingyue.getView(getContext(), parent);
        ClGuanyingyue iCalss = (ClGuanyingyue) convertView.getTag();
        // Binding happens on every call, so a recycled row switches to the entry at this position.
        iCalss.set(item);
        return convertView;
    }

}
