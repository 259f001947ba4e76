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

    /** Sends one API and returns its result; fails the test when the server refuses it. */
    public Object call(String api, Object params) throws Exception {
        JSONObject answer = send(Map.of(api, params));
        assertTrue(answer.toJSONString(), answer.getBooleanValue("success"));
        return answer.get(api);
    }
}
