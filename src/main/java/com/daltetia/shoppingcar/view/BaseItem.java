/*
 * Base class for view holders that keep an inflated row view and its context, plus a per-id click
 * throttle that remembers the last click time of each view id.
 */
package com.daltetia.shoppingcar.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class BaseItem implements View.OnClickListener {
    protected View contentview;
    protected Context context;

    private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();

    // Returns false when the same id was clicked again within 500 ms.
    public boolean cktm(int id) {
        long currentTime = System.currentTimeMillis();
        if (mClickTimeMap.indexOfKey(id) >= 0) {
            long span = currentTime - mClickTimeMap.get(id);
            if (span <= 500) {
                // A refused click still updates the stored time, so the 500 ms window restarts
                // from every tap, not from the last accepted one; taps every 400 ms keep being
                // refused.
                mClickTimeMap.put(id, currentTime);
                return false;
            }
        }
        mClickTimeMap.put(id, currentTime);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
