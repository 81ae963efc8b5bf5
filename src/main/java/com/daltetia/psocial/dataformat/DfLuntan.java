/*
 * Wraps each forum-category page in an AdaLuntan adapter and keeps the page size, so hasNext
 * reports more only after at least 10 categories. It sends no paging parameters and has nothing to
 * reset on reload.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SForumCategoryList;
import com.daltetia.psocial.ada.AdaLuntan;

public class DfLuntan implements DataFormat {
    int size = 1;

    public DfLuntan() {

    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((SForumCategoryList) father.getBuild()).list.size();
        return new AdaLuntan(context, ((SForumCategoryList) father.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }

}
