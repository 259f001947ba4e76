/*
 * Chooses the base URLs for API calls, images, sharing, the websocket push channel and H5 pages
 * once, when the class loads. They come from either the localtest or the online constant set. The
 * non-final statics hold the chosen values, and the constants only supply them.
 */
package com.welratra.wallet.net.common;

public class MaoApiConstants {
    public static final String ONLINE_API_SERVER = "http://www.wallet-app.example/api/mao/v1/index";
    public static final String ONLINE_API_SECURE_SERVER = "https://www.wallet-app.example/api/mao/v1/index";
    public static final String ONLINE_IMAGE_SERVER = "http://uimg.image-cdn.example/";
    public static final String ONLINE_SHARE_SERVER = "http://www.wallet-app.example/";
    public static final String ONLINE_WSS_URL = "ws://push.wallet-app.example:8080/websocket/";
    public static final String ONLINE_H5_URL = "http://www.wallet-app.example/mobile.do#";

    public static final String LOCALTEST_API_SERVER = "http://localtest.wallet-app.example/api/mao/v1/index";
    public static final String LOCALTEST_IMAGE_SERVER = "http://localoss.image-host.example/";
    public static final String LOCALTEST_SHARE_SERVER = "http://localtest.wallet-app.example/";
    public static final String LOCALTEST_WSS_URL = "ws://203.0.113.10:8080/websocket";
    public static final String LOCALTEST_H5_URL = "http://localtest.wallet-app.example/mobile.do#";

    /**
     * This is a relative path, not a full URL, and it has no server part of its own.
     */
    public static final String QZG_SHARE_IMAGE = "api/mao/v1/qzg_create_share_image";

    public static String API_SERVER;
    public static String API_SECURE_SERVER;
    public static String IMAGE_SERVER;
    public static String SHARE_SERVER;
    public static String WSS_URL;
    public static String H5_URL;

    static {
        // Two different literals are compared, so this test is false and the online values are
        // always chosen.
        if ("localtest".equals("release")) {
            API_SERVER = LOCALTEST_API_SERVER;
            // The localtest set has no secure server, so the plain API address fills both slots.
            API_SECURE_SERVER = LOCALTEST_API_SERVER;
            IMAGE_SERVER = LOCALTEST_IMAGE_SERVER;
            SHARE_SERVER = LOCALTEST_SHARE_SERVER;
            WSS_URL = LOCALTEST_WSS_URL;
            H5_URL = LOCALTEST_H5_URL;
        }
        else {
            API_SERVER = ONLINE_API_SERVER;
            API_SECURE_SERVER = ONLINE_API_SECURE_SERVER;
            IMAGE_SERVER = ONLINE_IMAGE_SERVER;
            SHARE_SERVER = ONLINE_SHARE_SERVER;
            WSS_URL = ONLINE_WSS_URL;
            H5_URL = ONLINE_H5_URL;
        }

    }

}
