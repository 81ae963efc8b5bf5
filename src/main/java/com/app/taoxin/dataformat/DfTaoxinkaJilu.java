/*
 * Wraps an invite coupon log response in an AdaTaoxinkaJilu adapter, reading its entries from the
 * UserInviteCouponLog field rather than from a list field. It passes a null list when the response
 * has an error code or no body.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaTaoxinkaJilu;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserInviteCouponLogList;

/**
 * 我的卡包
 */
public class DfTaoxinkaJilu implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaTaoxinkaJilu(context, null);
        }
        MUserInviteCouponLogList inviteCoo = (MUserInviteCouponLogList) son.getBuild();
        // A full page is 10 entries or more; fewer entries make hasNext false.
        size = inviteCoo.UserInviteCouponLog.size();
        return new AdaTaoxinkaJilu(context, inviteCoo.UserInviteCouponLog);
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
