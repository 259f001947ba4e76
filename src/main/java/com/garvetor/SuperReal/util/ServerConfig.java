package com.garvetor.SuperReal.util;

/**
 * 服务地址配置. Both base addresses are settings: runs and tests point them at their own server.
 */
public class ServerConfig {
    //线上环境
    public static String OUTER_NET_URL = "https://auth.example/authserver/sdk/";
    //测试环境
    public static String TEST_URL = "https://test.auth.example/authserver/sdk/";

    private static boolean outerNet = true;

    /**
     * @param outer true:线上环境 false:测试环境
     */
    public static void setOuterNet(boolean outer) {
        outerNet = outer;
    }

    /**
     * The address of one service, e.g. "photoup" gives base + "photoup.htm".
     */
    public static String getUrl(String name) {
        return (outerNet ? OUTER_NET_URL : TEST_URL) + name + ".htm";
    }
}
