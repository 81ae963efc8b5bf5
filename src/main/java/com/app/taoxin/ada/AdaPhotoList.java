/*
 * Shows MZuTu items as rows; the PhotoList holder in each row view's tag is given the item at that
 * position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.PhotoList;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MZuTu;

import java.util.List;

public class AdaPhotoList extends MAdapter<MZuTu> {

    public AdaPhotoList(Context context, List<MZuTu> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MZuTu item = get(i);
        // Rows are inflated only when nothing is recycled; a reused view keeps its holder and gets
        // the new item below.
        if (view == null) {
            view = PhotoList.getView(getContext(), viewGroup);
        }
        PhotoList tag = (PhotoList) view.getTag();
        tag.set(item);
        return view;
    }
}
