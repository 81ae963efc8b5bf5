/*
 * Shows image strings in rows built by RegouMiv and enlarges the image when the list holds exactly
 * one entry.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.item.RegouMiv;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaRegouMiv extends MAdapter<String> {

    /**
     * The same list object given to the superclass, so its size reflects items added to it later.
     */
    List<String> mlist;

    public AdaRegouMiv(Context context, List<String> list) {
        super(context, list);
        mlist = list;
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = RegouMiv.getView(getContext(), viewGroup);
        }
        RegouMiv tag = (RegouMiv) view.getTag();
        // With exactly one item, the image is sized j197dp on both sides: getDimension gives
        // pixels as a float and the cast truncates it. With two or more items setMivSize is not
        // called.
        if (mlist.size() == 1) {
            tag.setMivSize((int) view.getResources().getDimension(R.dimen.j197dp),
                    (int) view.getResources().getDimension(R.dimen.j197dp));
        }
        tag.set(item);
        return view;
    }
}
