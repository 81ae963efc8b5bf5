/*
 * Builds an AdaTgcy adapter from a seller list response and records the list size for paging. On
 * page 1 it also reads the superior seller. When that seller has a non-empty id, it sends a
 * broadcast with the action SHANGJI, carrying the head image and nickname to any receiver
 * registered for that action.
 */
package com.app.taoxin.dataformat;

import android.content.Context;
import android.content.Intent;

import com.app.taoxin.ada.AdaTgcy;
import com.app.taoxin.view.Seller;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MSeller;
import com.daltetia.fx.proto.MSellerList;

/**
 * 推广参与
 */
public class DfTgcy implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int type) {
        // type receives the page argument of getAdapter, so the superior is broadcast only with
        // the first page and not with later pages.
        if (type == 1) {
            MSeller mSeller = ((MSellerList) son.getBuild()).superior;
            if (mSeller != null) {
                Seller seller = new Seller();
                seller.setId(mSeller.id);
                seller.setHeadImg(mSeller.headImg);
                seller.setNickName(mSeller.nickName);
                if (!seller.getId().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction("SHANGJI");
                    intent.putExtra("headImg", seller.getHeadImg());
                    intent.putExtra("nickName", seller.getNickName());
                    context.sendBroadcast(intent);
                }
            }
        }
        size = ((MSellerList) son.getBuild()).list.size();
        return new AdaTgcy(context, ((MSellerList) son.getBuild()).list);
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
