/*
 * Lays a goods list response out two goods per row. Each Model2StoreGoods holds an even-indexed
 * item and, when there is one, the item after it, and the rows go to an AdaStoreGoods adapter.
 * size counts goods, not rows, so hasNext asks for more after 10 or more goods.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreGoods;
import com.app.taoxin.view.Model2StoreGoods;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺里面的商品
 */
public class DfStoreGoods implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {

        size = ((MMiniGoodsList) son.getBuild()).list.size();
        List<Model2StoreGoods> data = new ArrayList<>();
        for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
            // Only even indices start a row. With 5 goods, the rows hold items 0 and 1, then 2 and
            // 3, then 4 alone, which gives 3 rows.
            if (i % 2 == 0) {
                Model2StoreGoods model2StoreGoods = new Model2StoreGoods();
                model2StoreGoods.setmMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
                if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
                    model2StoreGoods.setmMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
                }
                data.add(model2StoreGoods);
            }
        }
        return new AdaStoreGoods(context,data);
    }

    @Override
    public void reload() {

    }

    int size = 1;


    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }
}
