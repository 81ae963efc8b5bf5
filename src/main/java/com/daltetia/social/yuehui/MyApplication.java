/*
 * Initializes the framework at application start, then registers a listener that supplies the
 * framework's automatic API init parameters.
 */
package com.daltetia.social.yuehui;

import android.app.Application;

import com.mdx.framework.Frame;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.OnApiInitListener;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 框架初始化
        Frame.init(getApplicationContext());
        ApiConfig.setAutoApiInitParams(new OnApiInitListener() {

            @Override
            public String[][] onApiInitListener(Object... ps) {
                // Each inner array is a name/value pair. appid is read from BaseConfig on each
                // callback, deviceid, userid and verify are always "1", and ps is ignored.
                return new String[][]{{"appid", BaseConfig.getAppid()},
                        {"deviceid", "1"}, {"userid", "1"},
                        {"verify", "1"}};
            }
        });
    }
}
