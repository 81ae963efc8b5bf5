/*
 * Groups an MCreditGoodsList two items per Model2ChouJiang row for AdaFxChoujiang, keeping the
 * item count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxChoujiang;
import com.app.taoxin.view.Model2ChouJiang;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfFxChoujiang implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Based on items rather than rows, so a 10-item page of 5 rows reports true.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        // Expects the build to be an MCreditGoodsList on every call.
        size = ((MCreditGoodsList) son.getBuild()).list.size();
        List<Model2ChouJiang> listChouJiangs = new ArrayList<Model2ChouJiang>();
        for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
            // Even indexes start a row holding items i and i+1; with 3 items the rows are (0,1)
            // and (2), the last with no second goods.
            if (i % 2 == 0) {
                Model2ChouJiang model2ChouJiang = new Model2ChouJiang();
                model2ChouJiang.setmMCreditGoods1(((MCreditGoodsList) son.getBuild()).list.get(i));
                if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1) {
                    model2ChouJiang.setmMCreditGoods2(((MCreditGoodsList) son.getBuild()).list.get(i + 1));
                }
                listChouJiangs.add(model2ChouJiang);
            }
        }

        return new AdaFxChoujiang(context, listChouJiangs);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
