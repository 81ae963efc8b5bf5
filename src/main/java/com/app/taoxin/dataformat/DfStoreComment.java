/*
 * Wraps a store comment list response in an AdaStoreComment adapter, handing it a null list when
 * the response has an error code or no body. The item count of the last successful page drives
 * hasNext, which asks for more after a page of 10 or more.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreComment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCommentList;

/**
 * 店铺评论
 */
public class DfStoreComment implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaStoreComment(context, null);
        }
        MCommentList comment = (MCommentList) son.getBuild();
        size = comment.list.size();
        return new AdaStoreComment(context, comment.list);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    int size = 1;
}
