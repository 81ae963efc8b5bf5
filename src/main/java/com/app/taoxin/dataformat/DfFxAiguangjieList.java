/*
 * Packs an MMiniGoodsList into rows of two goods, each row a Model2SHangPin, and hands the rows to
 * AdaFxAiguangjieList; hasNext uses the raw item count.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxAiguangjieList;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfFxAiguangjieList implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Counts items, not rows: 10 goods make 5 rows and still report true.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        size = ((MMiniGoodsList) son.getBuild()).list.size();
        List<Model2SHangPin> list2SHangPins = new ArrayList<Model2SHangPin>();
        for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
            // Only even indexes open a row, taking item i and, if it exists, item i+1; e.g. 5
            // goods give rows (0,1), (2,3) and (4), with the second slot of the last row unset.
            if (i % 2 == 0) {
                Model2SHangPin model2ChouJiang = new Model2SHangPin();
                model2ChouJiang.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
                if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
                    model2ChouJiang.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
                }
                list2SHangPins.add(model2ChouJiang);
            }
        }
        return new AdaFxAiguangjieList(context, list2SHangPins);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
