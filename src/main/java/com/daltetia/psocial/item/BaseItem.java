/*
 * Base for row holders: subclasses fill contentview and context, inherit an empty click handler,
 * and can call cktm to drop repeated clicks per key.
 */
package com.daltetia.psocial.item;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class BaseItem implements android.view.View.OnClickListener {
    private SparseArray<Long> mClickTimeMap = new SparseArray();
    protected View contentview;
    protected Context context;

    /** Returns false when the same key was clicked again within 500 ms. */
    public boolean cktm(int key) {
        long now = System.currentTimeMillis();
        if ((this.mClickTimeMap.indexOfKey(key) >= 0) && (now - this.mClickTimeMap.get(key).longValue() <= 500L)) {
            // The stored time is updated on a rejected click too, so clicks at 0, 400 and 800 ms
            // return true, false, false.
            this.mClickTimeMap.put(key, Long.valueOf(now));
            return false;
        }
        this.mClickTimeMap.put(key, Long.valueOf(now));
        return true;
    }

    public void onClick(View view) {
    }
}
