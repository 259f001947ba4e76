package com.welratra.wallet;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import walletserver.WalletServer;

/**
 * A second user of the server stand-in, beside the app: sends the same API batches as the app, with
 * cookies of its own, so a test can arrange what another user does.
 */
public final class ServerClient {

    private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    public final WalletServer server;

    public ServerClient(WalletServer server) {
        this.server = server;
    }

    /** A new user of the server (phone, SMS code, password, as RegisterActivity sends them), logged in. */
    public static ServerClient register(WalletServer server, String phone, String password) throws Exception {
        ServerClient client = new ServerClient(server);
        client.call("send_secret_code", Map.of("country_code", "86", "phone", phone, "type", 72));
        client.call("register_check_secret_code",
                Map.of("country_code", "86", "phone", phone, "secret_code", server.store.smsCodes.get(phone)));
        client.call("register_finish", Map.of("password", password));
        return client;
    }

    /** Sends a batch and returns the server's whole answer. */
    public JSONObject send(Map<String, ?> batch) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + WalletServer.API_PATH))
                .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(batch))).build();
        return JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    /**
     * Sends one API with files attached, as the app's uploads do (a multipart form: the batch in the
     * part "request", each file in a part "image"), and returns its result.
     */
    public Object upload(String api, Object params, byte[]... files) throws Exception {
        String boundary = "----ServerClient" + System.nanoTime();
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"request\"\r\n\r\n"
                + JSON.toJSONString(Map.of(api, params)) + "\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        for (int i = 0; i < files.length; i++) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"file" + i
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            body.write(files[i]);
            body.write("\r\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + WalletServer.API_PATH))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
        JSONObject answer = JSON.parseObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
        assertTrue(answer.toJSONString(), answer.getBooleanValue("success"));
        return answer.get(api);
    }

    /** Sends one API and returns its result; fails the test when the server refuses it. */
    public Object call(String api, Object params) throws Exception {
        JSONObject answer = send(Map.of(api, params));
        assertTrue(answer.toJSONString(), answer.getBooleanValue("success"));
        return answer.get(api);
    }
}
