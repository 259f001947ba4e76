/*
 * Turns a raw reply body into a MaoAPIResponse. HTML entities are first rewritten to plain or
 * JSON-escaped characters, and the text is parsed with fastjson. The required "success" flag then
 * decides whether registered APIs decode success data or one API decodes the error object. Only
 * APIs added through addAPI before decode are filled, and the response keeps those same instances.
 */
package com.welratra.wallet.net.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.o.android.nnet.ByteBuilder;
import com.o.android.nnet.ResponseDecoder;

import java.util.HashMap;
import java.util.Set;

public class MaoAPIResponseDecoder implements ResponseDecoder {
    private static final String KEY_SUCCESS = "success";
    private static final String KEY_API_NAME = "api_name";
    private static final String KEY_ERROR = "error";

    private HashMap<String, MaoAPI> mAPIs = new HashMap<>();

    /**
     * Keyed by getName(), so a second API with the same name replaces the first.
     */
    public void addAPI(MaoAPI c) {
        mAPIs.put(c.getName(), c);
    }

    @Override
    public <T> T decode(ByteBuilder input, Class<T> type) throws MaoAPIBeans.Feed.UnknownTypeException, IllegalAccessException, InstantiationException {
        String jsonString = input.toString();

        jsonString = jsonString.replace("<br/>", "\r\n");
        jsonString = jsonString.replace("&lt;", "<");
        jsonString = jsonString.replace("&gt;", ">");
        jsonString = jsonString.replace("&nbsp;", " ");
        jsonString = jsonString.replace("&acute;", "'");
        // Quote and backslash entities become escaped sequences, so they stay valid inside JSON
        // string values instead of ending them.
        jsonString = jsonString.replace("&quot;", "\\\"");
        jsonString = jsonString.replace("&#40;", "(");
        jsonString = jsonString.replace("&#41;", ")");
        jsonString = jsonString.replace("&#47;", "/");
        jsonString = jsonString.replace("&#92;", "\\\\");

        JSONObject jsonObject = JSON.parseObject(jsonString);
        Set<String> keys = jsonObject.keySet();
        if (!keys.contains(KEY_SUCCESS)) {
            throw new JSONException();
        }

        boolean success = jsonObject.getBoolean(KEY_SUCCESS);
        MaoAPIResponse response = new MaoAPIResponse(success);
        if (success) {
            // Each top-level key that equals a registered API name makes that API decode from the
            // whole object, not just from its own value.
            for (String key : keys) {
                if (mAPIs.containsKey(key)) {
                    MaoAPI c = mAPIs.get(key);
                    c.decodeSuccessResult(jsonObject);
                    response.setAPI(key, c);
                }
            }
        }
        else if (keys.contains(KEY_API_NAME)) {
            String apiName = jsonObject.getString(KEY_API_NAME);
            if (mAPIs.containsKey(apiName)) {
                MaoAPI c = mAPIs.get(apiName);
                c.decodeFailureResult(jsonObject.getJSONObject(KEY_ERROR));
                response.setAPI(apiName, c);
            }
        }
        else {
            // A failed reply without "api_name" is rejected when any API is registered, but with
            // none registered it is returned as an empty failed response.
            if (mAPIs.size() > 0) {
                throw new JSONException();
            }
        }
        return (T)response;
    }
}
