/*
 * Turns an invite-income log response into an AdaClYaoqinglist adapter and keeps the entry count
 * that hasNext compares against ten.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClYaoqinglist;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MInviteIncomeLogList;

/**
 * 邀请好友记录
 */
public class DfClYaoqinglist implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        // On a nonzero error code nothing is built, null is returned and size keeps its previous
        // value.
        if (son.getError() == 0) {
            MInviteIncomeLogList getBuild = (MInviteIncomeLogList) son.getBuild();
            size = getBuild.list.size();
            return new AdaClYaoqinglist(mContext, getBuild.list);
        }
        return null;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }


}
