/*
 * Binds MGetStoreCommentSon entries to CommentSon rows, building a new row view only when no
 * recycled one is passed in and otherwise rebinding the recycled row to the entry at the requested
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CommentSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MGetStoreCommentSon;

import java.util.List;

public class AdaCommentSon extends MAdapter<MGetStoreCommentSon> {
    public AdaCommentSon(Context context, List<MGetStoreCommentSon> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MGetStoreCommentSon m = get(position);
        if (convertView == null) {
            convertView = CommentSon.getView(getContext(), parent);
        }
        // The tag must hold the CommentSon created along with the view, or this cast fails.
        CommentSon v = (CommentSon) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
