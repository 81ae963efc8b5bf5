package com.daltetia.social.yuehui;

import android.content.Context;

/**
 * The host app supplies this navigation, and AppointmentHelper forwards user-info requests to it.
 */
public interface GoWhereListener {
    /**
     * 跳转登录
     *
     * @param c
     */
    void goLogin(Context c);

    /**
     * 跳转用户信息
     *
     * @param c
     */
    void goUserInfo(Context c, String userId);
}
