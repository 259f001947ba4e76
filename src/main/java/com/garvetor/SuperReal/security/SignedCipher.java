package com.garvetor.SuperReal.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;

/**
 * 响应解密: the payload is Base64 of an AES/CBC/PKCS5Padding ciphertext followed by the 32-byte
 * HMAC-SHA256 of that ciphertext.
 */
public class SignedCipher {
    private static final int MAC_LENGTH = 32;

    /**
     * Checks the HMAC with macKey, then decrypts with key and iv. A payload that is not Base64,
     * fails the check or does not decrypt throws JSONException, as an unreadable reply.
     */
    public static String verifyAndDecrypt(String payload, byte[] key, byte[] iv, byte[] macKey) throws JSONException {
        try {
            byte[] data = Base64.decode(payload, Base64.NO_WRAP);
            if (data.length <= MAC_LENGTH) {
                throw new JSONException("payload too short");
            }
            byte[] cipherText = Arrays.copyOf(data, data.length - MAC_LENGTH);
            byte[] mac = Arrays.copyOfRange(data, data.length - MAC_LENGTH, data.length);
            if (!MessageDigest.isEqual(mac, RequestSigner.hmac(macKey, cipherText))) {
                throw new JSONException("payload signature mismatch");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new JSONException("payload not readable: " + e.getMessage());
        }
    }
}
