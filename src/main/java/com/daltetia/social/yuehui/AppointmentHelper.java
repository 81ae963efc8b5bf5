/*
 * Keeps one process-wide GoWhereListener in a static field. go2UserInfo forwards to it and does
 * nothing until setGoWhereListener has been called.
 */
package com.daltetia.social.yuehui;

import android.content.Context;

public class AppointmentHelper {

    private static GoWhereListener whereListener;

    public static void setGoWhereListener(GoWhereListener l) {
        whereListener = l;
    }

    public static void go2UserInfo(Context c, String userId) {
        if (null != whereListener) {
            whereListener.goUserInfo(c, userId);
        }
    }
}
