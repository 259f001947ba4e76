// Stand-in for the Umeng online-config SDK's OnlineConfigAgent: no config server, so no parameters.
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
        // no config server: nothing to fetch
    }

    /**
     * Empty, as for a parameter that was never fetched.
     */
    public String getConfigParams(Context context, String key) {
        return "";
    }
}
