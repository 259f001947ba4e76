package com.android.ui.pattern;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Pattern-lock settings of one account, kept in shared preferences under the account's id. A fresh
 * or reset object holds the defaults: enabled, no period, 5 tries and an empty password.
 */
public class PatternSettings implements IPatternSettings {

    private static final String PREFS = "pattern_settings";

    public String userId;
    private boolean enabled;
    private int period;
    private int tryTimes;
    private String password;

    public PatternSettings() {
        setDefaultValue();
    }

    protected void setDefaultValue() {
        enabled = true;
        period = 0;
        tryTimes = 5;
        password = "";
    }

    @Override
    public IPatternSettings reset() {
        userId = null;
        setDefaultValue();
        return this;
    }

    /**
     * Takes the settings saved for account, or the defaults when none were saved; true when saved
     * ones were found.
     */
    @Override
    public boolean load(Context context, String account) {
        reset();
        userId = account;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(account + ".enabled")) {
            return false;
        }
        enabled = prefs.getBoolean(account + ".enabled", enabled);
        period = prefs.getInt(account + ".period", period);
        tryTimes = prefs.getInt(account + ".tryTimes", tryTimes);
        password = prefs.getString(account + ".password", password);
        return true;
    }

    /**
     * Writes the settings under userId; false without a userId or when the write fails.
     */
    @Override
    public boolean save(Context context) {
        if (userId == null) {
            return false;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(userId + ".enabled", enabled)
                .putInt(userId + ".period", period)
                .putInt(userId + ".tryTimes", tryTimes)
                .putString(userId + ".password", password)
                .commit();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String id) {
        userId = id;
    }

    @Override
    public int getPeriod() {
        return period;
    }

    @Override
    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    public int getTryTimes() {
        return tryTimes;
    }

    @Override
    public void setTryTimes(int times) {
        tryTimes = times;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }
}
