/*
 * Wraps a store comment response in an AdaUserComment, passing the mid given at construction along
 * with the list. A successful response updates size, which hasNext compares with 10. A failed
 * response, or one with no build, yields an adapter with an empty mid and a null list.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaUserComment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MGetStoreCommentList;

public class DfUserComment implements DataFormat {
    String mid = "";

    public DfUserComment(String mid) {
        this.mid = mid;
    }

    /**
     * Starts at 1, so hasNext is false before any response arrives.
     */
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {

        if (son.getError() == 0 && son.getBuild() != null) {
            MGetStoreCommentList resp = (MGetStoreCommentList) son.getBuild();
            size = resp.list.size();
            return new AdaUserComment(context, mid, resp.list);
        } else {
            return new AdaUserComment(context, "", null);
        }
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
