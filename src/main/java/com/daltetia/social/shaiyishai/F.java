/*
 * Holds two mutable static strings: an app download address and the WeChat app ID.
 */
package com.daltetia.social.shaiyishai;

public class F {

    public static String DOWNLOAD_URL="http://downloads"+
            ".example:82/version/downapp?id=com.app.taoxin&s=2";
    /**
     * 微信APP ID
     */
    public static String WEIXINKEY="YOUR_WEIXIN_APP_ID";
}
