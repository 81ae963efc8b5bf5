package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaQianggou;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

/**
 * 抢购列表
 */
public class DfQianggou implements DataFormat {
    public DfQianggou() {
    }

    Double type;
    String uploadTime;
    String qid;

    public DfQianggou(Double dtype, String upTime, String qid) {
        type = dtype;
        uploadTime = upTime;
        this.qid = qid;
    }

    @Override
    public boolean hasNext() {
        // A full page of 10 goods means another page may exist. Fewer ends paging.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {

        // On an error or empty body, an adapter without data is returned and size keeps its last
        // value.
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaQianggou(context, null);
        }
        MMiniGoodsList mlist = (MMiniGoodsList) son.getBuild();
        size = mlist.list.size();
        String serverTime = mlist.time;
        // type is a Double and stays null when the no-argument constructor is used, so it is
        // checked before unboxing. For types 2 and 3 the server time goes to "FrgQiangGouNew" with code 123.
        if (type != null && (type == 2 || type == 3))
            Frame.HANDLES.sentAll("FrgQiangGouNew", 123, serverTime);
        return new AdaQianggou(context, mlist.list, type, uploadTime);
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
