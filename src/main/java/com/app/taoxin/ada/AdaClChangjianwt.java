/*
 * Adapter that shows each MQuestionCate as a ClChangjianwt row; rows are built once by
 * ClChangjianwt.getView and rebound on reuse.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClChangjianwt;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MQuestionCate;

import java.util.List;

public class AdaClChangjianwt extends MAdapter<MQuestionCate> {

    public AdaClChangjianwt(Context context, List<MQuestionCate> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MQuestionCate item = get(position);
        if (convertView == null) {
            convertView = ClChangjianwt.getView(getContext(), parent);
        }
        // The cast relies on ClChangjianwt.getView storing its holder as the tag; set overwrites
        // the earlier category shown by a recycled row.
        ClChangjianwt holder = (ClChangjianwt) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
