// Stand-in for the Umeng push SDK's PushAgent: no push service, so the device never registers.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setDebugMode(boolean debug) {
        // no push service: nothing to log
    }

    public void setMergeNotificaiton(boolean merge) {
        // no push service: no notifications to merge
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        // no push service: no notification is ever clicked
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        // no push service: no message ever arrives
    }

    public void enable() {
        // no push service: nothing to switch on
    }

    public void onAppStart() {
        // no push service: nothing to report
    }

    /**
     * Empty: without a push service the device gets no registration id.
     */
    public String getRegistrationId() {
        return "";
    }

    /**
     * False: without a push service no alias can be registered.
     */
    public boolean addAlias(String alias, String type) {
        return false;
    }

    /**
     * False: without a push service there is no alias to remove.
     */
    public boolean removeAlias(String alias, String type) {
        return false;
    }
}
