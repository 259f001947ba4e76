package com.android.volley.extra;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outcome of a VolleyRequest: the reply body, or the error when the request failed. A reply is a
 * JSON object whose "code" is 0 on success (a missing code counts as 0); its business data is the
 * "data" object, or the whole reply when it has none.
 */
public class VolleyResponse {

    public final VolleyError error;
    private JSONObject json;

    public VolleyResponse(String body, VolleyRequest request) {
        this.error = null;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            json = null;
        }
    }

    public VolleyResponse(VolleyError error, VolleyRequest request) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null && json != null && json.optInt("code", 0) == 0;
    }

    public JSONObject getBusinessData() {
        if (json == null) {
            return new JSONObject();
        }
        JSONObject data = json.optJSONObject("data");
        return data != null ? data : json;
    }
}
