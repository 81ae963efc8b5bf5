/*
 * Lists MStore records as rows; SimilarStore.getView makes a row view only when none is offered
 * for reuse, and the SimilarStore in its tag then shows the store.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.SimilarStore;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaSimilarStore extends MAdapter<MStore> {

    public AdaSimilarStore(Context context, List<MStore> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MStore item = get(i);
        if (view == null) {
            view = SimilarStore.getView(getContext(), viewGroup);
        }
        SimilarStore tag = (SimilarStore) view.getTag();
        // Called every time, so reused rows show the store at position i.
        tag.set(item);
        return view;
    }
}
