/*
 * Binds String entries to CommentImg rows, building a new row view only when no recycled one is
 * passed in and otherwise rebinding the recycled row to the string at the requested position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CommentImg;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCommentImg extends MAdapter<String> {
    public AdaCommentImg(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = CommentImg.getView(getContext(), parent);
        }
        // The tag must hold the CommentImg created along with the view, or this cast fails.
        CommentImg v = (CommentImg) convertView.getTag();
        v.set(m);
        return convertView;
    }
}
