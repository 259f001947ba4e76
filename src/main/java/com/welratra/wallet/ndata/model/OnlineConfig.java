/*
 * Reads two on/off switches from the OnlineConfigAgent online parameters. A synchronized
 * getInstance creates one shared instance and keeps the first context it is given.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.umeng.onlineconfig.OnlineConfigAgent;

public class OnlineConfig {

    private static OnlineConfig instance = null;
    private Context mContext;

    public static synchronized OnlineConfig getInstance(Context context) {

        if (instance == null) {
            instance = new OnlineConfig(context);
        }

        return instance;
    }

    private OnlineConfig(Context context) {
        mContext = context;
    }

    public boolean isShowXjb() {
        // Only the exact string "YES" turns the switch on. null, lowercase or any other value
        // gives false.
        if ("YES".equals(OnlineConfigAgent.getInstance().getConfigParams(mContext, "showXjb"))) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isShowBkc() {
        if ("YES".equals(OnlineConfigAgent.getInstance().getConfigParams(mContext, "showBkc"))) {
            return true;
        } else {
            return false;
        }
    }

}
