/*
 * Binds SSocialDate entries to MyRelease row views, inflating a row only when the list offers no
 * recycled view and then filling it with the entry at that position.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.yuehui.item.MyRelease;

import java.util.List;

/**
 * 我发布的Adapter
 */
public class AdaMyRelease extends MAdapter<SSocialDate> {
    public AdaMyRelease(Context context, List<SSocialDate> lData) {
        super(context, lData);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDate date = get(position);
        // Rows created here keep their MyRelease in the view tag, and the cast below depends on
        // that for reused views.
        if (convertView == null) {
            convertView = MyRelease.getView(getContext(), parent);
        }
        ((MyRelease) convertView.getTag()).set(date);
        return convertView;
    }
}
