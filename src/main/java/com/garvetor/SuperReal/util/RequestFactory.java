package com.garvetor.SuperReal.util;

import android.content.Context;
import android.os.Build;

import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.net.HttpRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功    能: 构造请求
 */
public enum RequestFactory {
    INSTANCE;

    /**
     * Wraps the json body with the common headers, the API code and a fresh nonce. The reply keys
     * (AES key, AES IV, HMAC key) are derived from SuperAgent.AUTH_KEY and that nonce, so the
     * server can derive the same ones. A body that is not a json object throws JSONException.
     */
    public HttpRequest createRequest(Context context, String body, String apiCode, String path) throws JSONException {
        JSONObject data = new JSONObject(body);
        Map<String, String> headers = new HashMap<>();
        addHeaders(headers, context);
        JSONObject envelope = new JSONObject(headers);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        envelope.put("api_code", apiCode);
        envelope.put("nonce", nonce);
        envelope.put("req_data", data);
        HttpRequest request = new HttpRequest(ServerConfig.getUrl(path), envelope.toString());
        request.keyBytes1 = deriveKey(nonce, "enc", 16);
        request.keyBytes2 = deriveKey(nonce, "iv", 16);
        request.keyBytes3 = deriveKey(nonce, "mac", 32);
        return request;
    }

    /**
     * Common fields sent with every request and with each photo upload.
     */
    public void addHeaders(Map<String, String> headers, Context context) {
        headers.put("user_id", String.valueOf(SuperAgent.USER_ID));
        headers.put("auth_key", String.valueOf(SuperAgent.AUTH_KEY));
        headers.put("app_package", context.getPackageName());
        headers.put("os_type", "android");
        headers.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * SHA-256 of "AUTH_KEY:nonce:label", cut to length bytes.
     */
    private static byte[] deriveKey(String nonce, String label, int length) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((SuperAgent.AUTH_KEY + ":" + nonce + ":" + label).getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(hash, length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
