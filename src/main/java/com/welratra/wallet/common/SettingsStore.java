/*
 * Lazily reads HyqSettings, stored as JSON under "hyq_settings" in the "app_config" preferences,
 * and caches them in a volatile static. setSettings replaces the cache without writing
 * preferences. Each load with a cached value copies the image and video amount thresholds into
 * PostAmounts.
 */
package com.welratra.wallet.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.model.HyqSettings;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.post.request.PostAmounts;

public final class SettingsStore {
    private static volatile HyqSettings cachedSettings;

    static {
        SettingsStore.cachedSettings = null;
    }

    private SettingsStore() {
        super();
    }

    public static HyqSettings loadSettings() {
        HyqSettings ret = null;
        // Double-checked locking: the volatile field and the second check inside the lock stop two
        // threads from both parsing.
        if (SettingsStore.cachedSettings == null) {
            synchronized(SettingsStore.class) {
                if (SettingsStore.cachedSettings == null) {
                    SharedPreferences pref = OApplication.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE);
                    String json = pref.getString("hyq_settings", null);
                    // A missing key leaves the cache null, so the next call reads preferences
                    // again.
                    SettingsStore.cachedSettings = json != null ?
                                                   HyqSettings.valueOf(JSON.parseObject(json, MaoAPIBeans.HyqSettings.class)) :
                                                   ret;

                }
            }
        }

        // Thresholds are copied on each call, including for settings given to setSettings.
        if (SettingsStore.cachedSettings != null) {
            PostAmounts.signedThreshold = SettingsStore.cachedSettings.getAmountImageSign();
            PostAmounts.videoThreshold = SettingsStore.cachedSettings.getAmountVideoSign();
        }
        return SettingsStore.cachedSettings;
    }

    public static void setSettings(HyqSettings hyqSettings) {
        synchronized(SettingsStore.class) {
            SettingsStore.cachedSettings = hyqSettings;
        }
        return;
    }

    /**
     * Makes no load attempt; returns null until loadSettings or setSettings fills the cache.
     */
    public static HyqSettings getCachedSettings() {

        return SettingsStore.cachedSettings;
    }
}
