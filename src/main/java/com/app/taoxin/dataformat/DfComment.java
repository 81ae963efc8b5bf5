/*
 * Casts the response to a goods comment list, builds an AdaComment adapter from its entries and
 * keeps their count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaComment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MGoodsCommentList;

/**
 * 评论列表
 */
public class DfComment implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of fewer than ten comments ends paging, and the initial size of 1 keeps this
        // false until a response arrives.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        MGoodsCommentList commentList = (MGoodsCommentList) son.getBuild();
        size = commentList.list.size();
        return new AdaComment(mContext, commentList.list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
