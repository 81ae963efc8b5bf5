/*
 * Wraps the reply list of an SSocialDateReplyList in an AdaComment, passing along the from string
 * given at construction, and records the page size for hasNext.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SSocialDateReplyList;
import com.daltetia.social.yuehui.ada.AdaComment;

public class DfComment implements DataFormat {
    int size = 1;
    String from;

    public DfComment(String from) {
        this.from = from;
    }

    @Override
    public boolean hasNext() {
        // No List can hold more than Integer.MAX_VALUE items, so this is true only for a page of
        // exactly that size, and in practice every page counts as the last.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagination) {
        size = ((SSocialDateReplyList) son.getBuild()).reply.size();
        return new AdaComment(context, ((SSocialDateReplyList) son.getBuild()).reply, from);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
