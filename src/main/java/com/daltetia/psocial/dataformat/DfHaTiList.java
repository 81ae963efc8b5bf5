/*
 * Turns a label response into an AdaDazhongbaList adapter built from the label's topics and title.
 * On every load, not only the first, it sends message 501 with the full label object to handlers
 * registered under from.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.ada.AdaDazhongbaList;

public class DfHaTiList implements DataFormat {
    int size = 1;
    public String from;

    public DfHaTiList(String from) {
        this.from = from;
    }

    @Override
    public boolean hasNext() {
        // Ten or more topics in the last page mean more may follow.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((SLabel) father.getBuild()).list.size();
        Frame.HANDLES.sentAll(from, 501, father.getBuild());
        return new AdaDazhongbaList(context, ((SLabel) father.getBuild()).list, from,((SLabel) father.getBuild()).title);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }

}
