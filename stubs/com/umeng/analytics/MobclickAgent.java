// Stand-in for the Umeng analytics SDK's MobclickAgent: events and error reports go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        // no analytics service: the event is dropped
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        // no analytics service: the event is dropped
    }

    public static void reportError(Context context, String error) {
        // no analytics service: the report is dropped
    }

    public static void reportError(Context context, Throwable error) {
        // no analytics service: the report is dropped
    }

    public static void setCheckDevice(boolean check) {
        // no analytics service: nothing to configure
    }
}
