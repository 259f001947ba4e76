/*
 * Fetches the "hyq_settings" configuration with no request parameter. On success it parses the
 * JSON, pushes it into SettingsStore, keeps it as the success result and saves the raw JSON to the
 * "app_config" shared preferences. start builds and sends a one-API request and leaves response
 * handling to the caller's listener.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.ndata.model.HyqSettings;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class HyqSettingsApi extends MaoAPI<Void, MaoAPIBeans.HyqSettings, MaoAPIBeans.CommonError> {
    public static final String sApiName = "hyq_settings";

    @Override
    public String getName() {
        return sApiName;
    }

    @Override
    public void decodeSuccessResult(JSONObject result) {
        // Reads the nested object keyed by the API name. Its JSON text is used both for parsing
        // and for saving. With fastjson, a missing key makes getJSONObject return null, and this
        // call then throws.
        String o = result.getJSONObject(sApiName).toJSONString();
        MaoAPIBeans.HyqSettings settings = JSON.parseObject(o, MaoAPIBeans.HyqSettings.class);

        // Converts the bean to the stored HyqSettings model, so other code reading SettingsStore
        // sees the new values.
        SettingsStore.setSettings(HyqSettings.valueOf(settings));

        mSuccessResult = settings;

        // apply() queues the write to disk without blocking, after the in-memory store has already
        // been updated.
        SharedPreferences.Editor editor = OApplication.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit();
        editor.putString("hyq_settings", o);
        editor.apply();
    }

    /**
     * Creates a new API and request on each call, so every call sends a separate request.
     */
    public static void start(ResponseCallback<MaoAPIResponse> responseCallback) {
        HyqSettingsApi api = new HyqSettingsApi();
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(responseCallback);
        request.send();
    }
}
