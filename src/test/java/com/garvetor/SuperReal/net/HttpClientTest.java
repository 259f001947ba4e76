package com.garvetor.SuperReal.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.module.BaseResponse;
import com.garvetor.SuperReal.util.ServerConfig;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A liveness auth request sent to a local server that checks its signature and answers with an
 * encrypted, signed payload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {
    private HttpServer server;
    private boolean tamper;
    private String receivedApiCode;

    @Before
    public void setUp() throws Exception {
        SuperAgent.AUTH_KEY = "key-123";
        SuperAgent.USER_ID = "42";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/simplesuperrealauth.htm", exchange -> {
            String reply;
            try {
                JSONObject signed = new JSONObject(read(exchange.getRequestBody()));
                String data = signed.getString("data");
                JSONObject envelope = new JSONObject(data);
                receivedApiCode = envelope.getString("api_code");
                String nonce = envelope.getString("nonce");
                String authKey = envelope.getString("auth_key");
                byte[] macKey = key(authKey, nonce, "mac", 32);
                if (!signed.getString("sign").equals(hex(hmac(macKey, data.getBytes(StandardCharsets.UTF_8))))) {
                    reply = "{\"ret_code\":\"900001\",\"ret_msg\":\"bad sign\"}";
                } else {
                    JSONObject result = new JSONObject();
                    result.put("ret_code", "000000");
                    result.put("id_name", envelope.getJSONObject("req_data").getString("id_name"));
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(authKey, nonce, "enc", 16), "AES"),
                            new IvParameterSpec(key(authKey, nonce, "iv", 16)));
                    byte[] cipherText = cipher.doFinal(result.toString().getBytes(StandardCharsets.UTF_8));
                    byte[] payload = Arrays.copyOf(cipherText, cipherText.length + 32);
                    System.arraycopy(hmac(macKey, cipherText), 0, payload, cipherText.length, 32);
                    if (tamper) {
                        payload[0] ^= 1;
                    }
                    reply = new JSONObject().put("payload", Base64.encodeToString(payload, Base64.NO_WRAP)).toString();
                }
            } catch (Exception e) {
                reply = "{\"ret_code\":\"900002\",\"ret_msg\":\"" + e + "\"}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ServerConfig.OUTER_NET_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ServerConfig.setOuterNet(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void signedRequestGetsDecryptedReply() {
        BaseResponse response = HttpClient.INSTANCE.simpleSuperRealAuth(RuntimeEnvironment.getApplication(), "{\"id_name\":\"Zhang San\"}");
        assertTrue(response.toJson(), response.isSuccess());
        assertEquals("1012", receivedApiCode);
        assertTrue(response.toJson().contains("Zhang San"));
    }

    @Test
    public void tamperedReplyIsNotAccepted() {
        tamper = true;
        BaseResponse response = HttpClient.INSTANCE.simpleSuperRealAuth(RuntimeEnvironment.getApplication(), "{\"id_name\":\"Zhang San\"}");
        assertFalse(response.isSuccess());
        assertEquals("{}", response.toJson());
    }

    @Test
    public void bodyThatIsNotJsonIsRejectedBeforeSending() {
        BaseResponse response = HttpClient.INSTANCE.simpleSuperRealAuth(RuntimeEnvironment.getApplication(), "not json");
        assertEquals("700001", response.getRet_code());
        assertEquals(null, receivedApiCode);
    }

    private static byte[] key(String authKey, String nonce, String label, int length) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((authKey + ":" + nonce + ":" + label).getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(hash, length);
    }

    private static byte[] hmac(byte[] key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
