/*
 * Turns each loaded SSocialDateList page into an AdaAppointmentPeople over its date list, and uses
 * that page's size to decide whether another page is expected.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SSocialDateList;
import com.daltetia.social.yuehui.ada.AdaAppointmentPeople;

public class DfAppointmentPeople implements DataFormat {
    /**
     * Starts at 1, so hasNext is false until a page has arrived.
     */
    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of 10 or more dates asks for more, while a page of 7 ends paging.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagination) {
        size = ((SSocialDateList) son.getBuild()).date.size();
        return new AdaAppointmentPeople(context, ((SSocialDateList) son.getBuild()).date);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
