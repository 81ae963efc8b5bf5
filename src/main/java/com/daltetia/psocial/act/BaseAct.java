/*
 * Gives its subclasses a click listener that does nothing by default and cktm, a tap filter keyed
 * by view id that subclasses call first in onClick.
 */
package com.daltetia.psocial.act;

import android.util.SparseArray;
import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
    private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();
    /**
     * 防止双击
     */
    public boolean cktm(int id) {
        long now = System.currentTimeMillis();
        // Accepts the first tap for an id, or a tap more than 500 ms after the last one. The time
        // is stored in both cases, so taps at 0, 300, 700 and 1300 ms return true, false, false,
        // true.
        if (mClickTimeMap.indexOfKey(id) < 0 ||
                now - mClickTimeMap.get(id) > 500) {
            mClickTimeMap.put(id, now);
            return true;
        } else {
            mClickTimeMap.put(id, now);
            return false;
        }
    }
}
