// Stand-in for the Umeng share SDK's PlatformConfig: no platform is reached, so the keys go unused.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setQQZone(String appId, String appKey) {
        // no platform client: the keys are not needed
    }

    public static void setWeixin(String appId, String appSecret) {
        // no platform client: the keys are not needed
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
        // no platform client: the keys are not needed
    }
}
