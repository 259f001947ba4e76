package com.torrenex.sdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 字符串和URL工具类
 */
public class Utils {

    public static String int2String(int value) {
        return Integer.toString(value);
    }

    /**
     * Appends the params to url as an encoded query, after "?" or, when url already has a query,
     * after "&".
     */
    public static String urlBuildQuery(String url, Map<String, String> params, String encoding) {
        StringBuilder query = new StringBuilder(url == null ? "" : url);
        char separator = query.indexOf("?") < 0 ? '?' : '&';
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.append(separator).append(URLEncoder.encode(entry.getKey(), encoding))
                        .append('=').append(URLEncoder.encode(entry.getValue(), encoding));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + encoding, e);
        }
        return query.toString();
    }
}
