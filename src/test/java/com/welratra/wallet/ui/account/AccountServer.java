package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertTrue;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welratra.wallet.net.common.MaoApiConstants;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowLooper;

/**
 * The server the account screens talk to in the tests, on 127.0.0.1: it answers each API the test
 * gives a reply for with that reply and keeps the request, answers a request without APIs (the
 * app's activation) with a bare success and any other API with an error.
 */
final class AccountServer {

    /** Reply JSON by API name. */
    final Map<String, String> replies = new HashMap<String, String>();
    /** Bodies of the requests for the APIs in replies. */
    final List<String> received = new CopyOnWriteArrayList<String>();
    private HttpServer server;

    /** Starts the server, points the app at it and waits until the app has activated its network. */
    void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        MaoApiConstants.API_SERVER = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        MaoApiConstants.API_SECURE_SERVER = MaoApiConstants.API_SERVER;
        waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);
    }

    void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws java.io.IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher api = Pattern.compile("^\\{\"(\\w+)\"").matcher(request);
        String name = api.find() ? api.group(1) : null;
        String reply = "{\"success\":true}";
        if (replies.containsKey(name)) {
            received.add(request);
            reply = replies.get(name);
        } else if (name != null) {
            reply = "{\"success\":false,\"api_name\":\"" + name
                    + "\",\"error\":{\"code\":-1,\"message\":\"not offered\"}}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Idles the main looper until condition holds, for at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
