package com.welratra.wallet.device;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    /**
     * Cached on first use from whichever context arrives first. All keys live in the private
     * "config" file.
     */
    private static SharedPreferences prefs;

    public static void put(Context context, String key, Object value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        }

        if (value == null) {
            if (prefs == null) {
                prefs = context.getSharedPreferences("config",
                        Context.MODE_PRIVATE);
            }
            prefs.edit().remove(key).commit();
        }

        // Only Boolean, Integer, Long and String are stored, and other types are ignored. commit
        // writes synchronously and blocks the caller.
        if (value instanceof Boolean) {
            prefs.edit().putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof Integer) {
            prefs.edit().putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            prefs.edit().putLong(key, (Long) value).commit();
        } else if (value instanceof String) {
            prefs.edit().putString(key, (String) value).commit();
        }

    }

    public static boolean getBoolean(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        }

        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }
}
