/*
 * On each connectivity broadcast, reads the Wi-Fi and mobile network states and may send message
 * 102 to "FrgFxMain" through Frame.HANDLES. A full disconnect sends an empty string; a Wi-Fi
 * connection sends the access point's BSSID without colons, read on Util.HANDLER; a mobile-only
 * connection sends nothing. Two helpers ask the ActivityManager whether this app's package is on
 * top and whether a process with a given name is running.
 */
package com.app.taoxin.broadcast;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Util;

import java.util.List;

public class NetworkBroadcast extends BroadcastReceiver {
    /**
     * Overwritten with the receiver's context on every broadcast.
     */
    public Context context;

    @SuppressLint("NewApi")
    @Override
    public void onReceive(final Context context , Intent intent) {
        this.context = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifiState = networkInfo.getState();
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A device without a mobile network returns null here, which is treated as disconnected.
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;
        // Three cases: mobile only does nothing, neither network connected reports a disconnect,
        // and Wi-Fi connected reports the access point whatever the mobile state is.
        if (wifiState != null && mobileState != null
                && NetworkInfo.State.CONNECTED != wifiState
                && NetworkInfo.State.CONNECTED == mobileState) {

        } else if (wifiState != null && mobileState != null
                && NetworkInfo.State.CONNECTED != wifiState
                && NetworkInfo.State.CONNECTED != mobileState) { // 网络断开
            Frame.HANDLES.sentAll("FrgFxMain", 102, "");
        } else if ( wifiState != null && NetworkInfo.State.CONNECTED == wifiState ){
            final WifiManager mWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The access point is read only when Wi-Fi is also enabled on the device.
            if (mWifi.isWifiEnabled()) {
                // Posted to Util.HANDLER, so the lookup and message run later on that handler's
                // thread rather than inside onReceive.
                Util.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        WifiInfo wifiInfo = mWifi.getConnectionInfo();
                        String netName = wifiInfo.getSSID(); // 名称
                        String netMac = wifiInfo.getBSSID(); // mac
                        // A null BSSID means there is no access point to report, so no message is
                        // sent.
                        if (netMac == null) {
                            return;
                        }
                        String localMac = wifiInfo.getMacAddress(); // 本机mac
                        Log.d("MainActivity", "---netName:" + netName);
                        Log.d("MainActivity", "---netMac:" + netMac);
                        Log.d("MainActivity", "---netMac:" + netMac.replace(":", ""));
                        Log.d("MainActivity", "---localMac:" + localMac);
                        // Example: "aa:bb:cc:11:22:33" is sent as "aabbcc112233".
                        Frame.HANDLES.sentAll("FrgFxMain", 102, netMac.replace(":", ""));
                    }
                });


            }
        }

    }

    private boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the most recent task and compares its top activity's package with this
        // app's package.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * True as soon as any running process name equals port exactly; false when none match.
     */
    public static boolean isRunning(Context context, String port) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.processName.equals(port)) {
                return true;
            }
        }
        return false;
    }
}
