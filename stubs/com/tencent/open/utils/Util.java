// Stand-in for the Tencent open SDK's Util: only the URL check the app calls.
package com.tencent.open.utils;

import android.net.Uri;
import android.text.TextUtils;

public class Util {

    /**
     * True for an http or https URL that names a host.
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
    }
}
