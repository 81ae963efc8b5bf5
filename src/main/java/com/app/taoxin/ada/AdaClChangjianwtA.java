/*
 * Adapter over the same MQuestionCate items as AdaClChangjianwt but rendered with the
 * ClChangjianwtA row instead; a row is built only when no recycled view is available.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClChangjianwtA;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MQuestionCate;

import java.util.List;

public class AdaClChangjianwtA extends MAdapter<MQuestionCate>{

        public AdaClChangjianwtA(Context context, List<MQuestionCate> list) {
            super(context, list);
        }

        @Override
        public View getview(int position, View convertView, ViewGroup parent) {
            MQuestionCate item = get(position);
            if (convertView == null) {
                convertView = ClChangjianwtA.getView(getContext(), parent);
            }
            // Holder comes from the tag that ClChangjianwtA.getView set; calling set on every bind
            // keeps recycled rows from showing a previous category.
            ClChangjianwtA holder = (ClChangjianwtA) convertView.getTag();
            holder.set(item);
            return convertView;
        }

    }
