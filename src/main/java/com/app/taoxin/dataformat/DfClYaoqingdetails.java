/*
 * Turns an invite-income log response into an AdaClYaoqingdetails adapter and records the entry
 * count for hasNext. When apinum is 1, it also broadcasts the returned amount to handlers
 * registered as FrgClYaoqingdetails.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClYaoqingdetails;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MInviteIncomeLogList;

// 邀请收益明细
public class DfClYaoqingdetails implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        // True only when the last successful response held ten or more entries; for example, 7
        // entries gives false.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError() == 0) {
            MInviteIncomeLogList getBuild = (MInviteIncomeLogList) son.getBuild();
            size = getBuild.list.size();
            if (apinum == 1) {//集到总额
                // A null or empty amount skips the broadcast, and the list adapter is still
                // returned.
                if (null != getBuild.amount && !getBuild.amount.equals("")) {
                    Frame.HANDLES.sentAll("FrgClYaoqingdetails", 1001, getBuild.amount);
                }
            }
            return new AdaClYaoqingdetails(mContext, getBuild.list);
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
