/*
 * Turns an MUserInviteCouponList response into an AdaYaoqinghaoyou over its UserInviteCouponInfo
 * list. Only a response with error code 0 and a non-null build updates size and supplies data.
 * Otherwise the adapter gets null, and hasNext still reflects the last successful list, true when
 * it held 10 or more.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaYaoqinghaoyou;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserInviteCouponList;

public class DfYaoqinghaoyou implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        if (son.getError()==0&&son.getBuild()!=null){
            MUserInviteCouponList resp = (MUserInviteCouponList) son.getBuild();
            size = resp.UserInviteCouponInfo.size();
            return new AdaYaoqinghaoyou(context, resp.UserInviteCouponInfo);
        }else{
            return new AdaYaoqinghaoyou(context, null);
        }
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
