/*
 * Builds an AdaTuiguangshouyi adapter from a money list response. On every load it also sends a
 * broadcast with the action SHOUYI, whose "what" extra holds the response's money value.
 */
package com.app.taoxin.dataformat;

import android.content.Context;
import android.content.Intent;

import com.app.taoxin.ada.AdaTuiguangshouyi;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMoneyList;

/**
 * 领取收益弹出的列表
 */
public class DfTuiguangshouyi implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        Intent intent = new Intent();
        intent.setAction("SHOUYI");
        // The broadcast goes out before the adapter is built and for any page, so a receiver gets
        // the money value again with each load.
        intent.putExtra("what", ((MMoneyList) son.getBuild()).money);
        context.sendBroadcast(intent);
        size = ((MMoneyList) son.getBuild()).list.size();
        return new AdaTuiguangshouyi(context, ((MMoneyList) son.getBuild()).list);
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
