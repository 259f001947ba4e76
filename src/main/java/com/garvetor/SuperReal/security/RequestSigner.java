package com.garvetor.SuperReal.security;

import com.garvetor.SuperReal.net.HttpRequest;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求签名: HMAC-SHA256 over the request body with the request's MAC key.
 */
public class RequestSigner {

    /**
     * Returns {"data": body, "sign": hex HMAC-SHA256 of body under keyBytes3}.
     */
    public static String sign(HttpRequest request) throws GeneralSecurityException, JSONException {
        JSONObject signed = new JSONObject();
        signed.put("data", request.body);
        signed.put("sign", toHex(hmac(request.keyBytes3, request.body.getBytes(StandardCharsets.UTF_8))));
        return signed.toString();
    }

    static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
