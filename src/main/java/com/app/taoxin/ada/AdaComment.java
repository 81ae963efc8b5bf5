/*
 * Binds MGoodsComment entries to Comment rows in a list, building a new row view only when no
 * recycled one is passed in and otherwise rebinding the recycled row to the entry at the requested
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Comment;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;

import java.util.List;

public class AdaComment extends MAdapter<MGoodsComment> {
    public AdaComment(Context context, List<MGoodsComment> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MGoodsComment m = get(position);
        if (convertView == null) {
            convertView = Comment.getView(getContext(), parent);
        }
        // The tag must hold the Comment created along with the view, or this cast fails.
        Comment v = (Comment) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
