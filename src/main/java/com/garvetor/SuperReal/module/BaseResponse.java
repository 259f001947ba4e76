package com.garvetor.SuperReal.module;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端响应，ret_code 为 000000 时表示成功
 */
public class BaseResponse implements Serializable {
    //结果码
    public String ret_code;
    //结果描述
    public String ret_msg;
    /**
     * The parsed reply; a body that is not a JSON object is kept as an empty one.
     */
    private transient JSONObject json;

    public BaseResponse() {
    }

    public BaseResponse(String data) {
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        ret_code = json.optString("ret_code", null);
        ret_msg = json.optString("ret_msg", null);
    }

    /**
     * Fills the template's %s with message, e.g. for a locally made error reply.
     */
    public static BaseResponse createResponse(String template, String message) {
        String quoted = message == null ? null : JSONObject.quote(message);
        return new BaseResponse(String.format(template,
                quoted == null ? null : quoted.substring(1, quoted.length() - 1).replace("'", "\\'")));
    }

    public boolean isSuccess() {
        return "000000".equals(ret_code);
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public String toJson() {
        return json != null ? json.toString() : "{}";
    }
}
