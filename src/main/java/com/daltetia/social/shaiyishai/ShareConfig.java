/*
 * Keeps a device id, a user id and a verify string as process-wide static values behind plain
 * getters and setters. Each value is null until its setter runs, and every caller in the process
 * reads and overwrites the same three fields.
 */
package com.daltetia.social.shaiyishai;

public class ShareConfig {
    public static String getDeviceId() {
        return DeviceId;
    }

    public static void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }


    public static String getUserId() {
        return UserId;
    }

    public static void setUserId(String userId) {
        UserId = userId;
    }

    private static String DeviceId;

    public static String getVerify() {
        return Verify;
    }

    public static void setVerify(String verify) {
        Verify = verify;
    }

    private static String Verify;
    private static String UserId;
}
