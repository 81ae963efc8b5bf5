/*
 * Wraps each topic-list page in an AdaGeRenZhongXin adapter and reports more pages only after a
 * page of at least 10 topics. size starts at 0, so hasNext is false before the first page, and
 * reload has no state to reset.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaGeRenZhongXin;

public class DfGeRenZiLiao implements DataFormat {
    int size;

    public DfGeRenZiLiao() {
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((STopicList) father.getBuild()).list.size();
        return new AdaGeRenZhongXin(context, ((STopicList) father.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }

}
