/*
 * Enables multidex before any other code loads. onCreate then initialises the app framework, the
 * global values and each third-party SDK in turn: analytics, push, trade, member login, customer
 * service and social platform keys. Trade and login start asynchronously and report only through
 * log lines, so they may still be pending when onCreate returns.
 */
package com.app.taoxin;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.InitResultCallback;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.app.taoxin.service.GeTuiIntentService;
import com.app.taoxin.service.GeTuiService;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.paradigm.botkit.BotKitClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends Application {
	
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install has to run in attachBaseContext, before onCreate, so that classes in
		// secondary dex files can be loaded by the initialisation that follows.
		MultiDex.install(this);
	}

    @Override
    public void onCreate() {
        super.onCreate();
        Frame.init(this);//必须（第一次使用）  避免重复初始化
        // F.init runs after Frame.init. F's values such as PID, ADZONE_ID and accessKey are read
        // by the callbacks and calls below.
        F.init();//初始化一些全局变量
        UMConfigure.init(this, "UMENG_APPKEY_PLACEHOLDER" , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        // 为了保证能够在第一时间启动SDK，建议把init方法放在Application的onCreate方法中
        PushManager.getInstance().initialize(this, GeTuiService.class);
        // Registers the intent service that receives push payloads, after the push service itself
        // has been initialised on the line above.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("----", "电商初始化成功");
                // Affiliate parameters are set only after the trade SDK init succeeds; on failure
                // the message is logged and no parameters are set. F.PID fills both the first and
                // the third argument.
                AlibcTaokeParams alibcTaokeParams=new AlibcTaokeParams(F.PID, F.ADZONE_ID,F.PID);
                AlibcTradeSDK.setTaokeParams(alibcTaokeParams);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("----", "电商初始化失败"+msg);

            }
        });
        //初始化联合登陆
        MemberSDK.init(this, new InitResultCallback() {
            @Override
            public void onSuccess() {
                Log.e("+++++", "onSuccess:" );
                // 初始化成功

            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("+++++", "onFailure:"+code +","+msg );
                // 初始化失败

            }
        });
        BotKitClient.getInstance().init(this,F.accessKey);//初始化客服
        BotKitClient.getInstance().enableDebugLog();
        MobclickAgent.setDebugMode(false);
        UMConfigure.setLogEnabled(false);

        PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER");
        PlatformConfig.setSinaWeibo("SINA_APP_KEY_PLACEHOLDER", "SINA_APP_SECRET_PLACEHOLDER", "");
        PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER");
    }
}
