/*
 * Binds String entries to CommentMiv rows and reuses recycled views. When the list holds exactly
 * one entry, each row is first resized to a j197dp square before the string is bound.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.item.CommentMiv;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCommentMiv extends MAdapter<String> {
    /**
     * Holds the list reference passed to the constructor. Its size is read on every bind, so later
     * additions or removals change whether the square size is applied.
     */
    List<String> mlist;
    public AdaCommentMiv(Context context, List<String> list) {
        super(context, list);
        mlist = list;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String m = get(position);
        if (convertView == null) {
            convertView = CommentMiv.getView(getContext(), parent);
        }
        CommentMiv v = (CommentMiv) convertView.getTag();
        // getDimension returns pixels as a float, and the value is truncated to int here. With two
        // or more entries, setMivSize is not called for the row.
        if(mlist.size() == 1){
            v.setMivSize((int)convertView.getResources().getDimension(R.dimen.j197dp),
                    (int)convertView.getResources().getDimension(R.dimen.j197dp));
        }
        v.set(m);
        return convertView;
    }
}
