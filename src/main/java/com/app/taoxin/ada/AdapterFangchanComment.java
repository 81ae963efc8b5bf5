/*
 * Binds EntityCommentSon entries into ItemFangchanCommentLayout views. Every row gets the same id
 * given at construction together with its own entry, and a recycled view is reused as the layout
 * and refilled by setValues.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.entity.EntityComment;
import com.app.taoxin.view.ItemFangchanCommentLayout;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdapterFangchanComment extends MAdapter<EntityComment.EntityCommentSon> {

    public AdapterFangchanComment(Context context, String id,
                                  List<EntityComment.EntityCommentSon> list) {
        super(context, list);
        mid = id;
    }

    /**
     * Declared after the constructor but still set by it, since field initialisers run before the
     * constructor body; the "" lasts only until that assignment.
     */
    public String mid = "";

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EntityComment.EntityCommentSon e = get(position);
        if (convertView == null)
            convertView = new ItemFangchanCommentLayout(getContext());
        ((ItemFangchanCommentLayout) convertView).setValues(mid, e);
        return convertView;
    }
}
