/*
 * Wraps an MStoreUnionCouponGoodsList response in an AdaFoliquanDhzx adapter, forwarding the mid
 * and isGuanying given at construction, and keeps the page's item count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFoliquanDhzx;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MStoreUnionCouponGoodsList;

public class DfFoliquanDhzx implements DataFormat {
    String mid;
    double isGuanying;
    int size = 1;

    public DfFoliquanDhzx(String mid, double isGuanying) {
        super();
        this.mid = mid;
        this.isGuanying = isGuanying;
    }

    @Override
    public boolean hasNext() {
        // True only when the last page held 10 or more items.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        // Only the error code is tested before the build is cast; a non-zero code yields null.
        if (son.getError() == 0) {
            MStoreUnionCouponGoodsList build = (MStoreUnionCouponGoodsList) son.getBuild();
            size = build.list.size();
            return new AdaFoliquanDhzx(context, build.list, mid, isGuanying);
        }
        return null;
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
