// Stand-in for the Umeng online-config SDK's OnlineConfigAgent: no config server, so no parameters but those a
// test's own code puts in params, as the config server would give them.
package com.umeng.onlineconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();
    /** Set only by tests' own code: parameters as the config server would give them. */
    public static final Map<String, String> params = new HashMap<>();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
        // no config server: nothing to fetch
    }

    /**
     * Empty, as for a parameter that was never fetched, unless a test gave it.
     */
    public String getConfigParams(Context context, String key) {
        return params.getOrDefault(key, "");
    }
}
