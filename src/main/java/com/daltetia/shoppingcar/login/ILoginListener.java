/*
 * Callback that LoginHelper.tip2Login runs once a stored login is found.
 */
package com.daltetia.shoppingcar.login;

import android.content.Context;

public interface ILoginListener {
    void onLogined(Context context, Object object);        // 登录后
}
