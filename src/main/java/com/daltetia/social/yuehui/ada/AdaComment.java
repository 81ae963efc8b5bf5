/*
 * Shows SSocialDateReply entries as Comment rows, handing each row its reply together with the
 * from string given at construction, and reuses recycled row views.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SSocialDateReply;
import com.daltetia.social.yuehui.item.Comment;

import java.util.List;

public class AdaComment extends MAdapter<SSocialDateReply> {
    /**
     * Passed unchanged to every row's set call; the adapter itself does nothing else with it.
     */
    String from;

    public AdaComment(Context context, List<SSocialDateReply> lData, String from) {
        super(context, lData);
        this.from = from;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDateReply reply = get(position);
        if (convertView == null) {
            convertView = Comment.getView(getContext(), parent);
        }
        ((Comment) convertView.getTag()).set(reply, from);
        return convertView;
    }
}
