package com.o.android.nnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request sent through the started NetworkManager to an HTTP server on 127.0.0.1: its encoded
 * parameters reach the server and the JSON reply comes back decoded on the sending thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkManagerTest {

    /** The decoded reply. */
    public static class Reply {
        public String method;
        public String body;
        public int count;
    }

    static String url;

    /** A POST to the test server, answered with a Reply. */
    static final class EchoRequest extends FormRequest<Map<String, Object>, Reply> {
        @Override
        public String getMethod() {
            return "POST";
        }

        @Override
        public String getURL() {
            return url;
        }
    }

    private HttpServer server;
    private String contentType;
    private Reply reply;
    private Exception failure;

    @Before
    public void startServerAndManager() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", this::echo);
        server.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        NetworkManager.instance = null;
        NetworkManager manager = NetworkManager.createInstance(app);
        // Started the way the app's start task does it.
        manager.setState(ManagerState.STARTING);
        manager.eventHandler = new ManagerEventHandler(manager);
        new Thread(manager).start();
        long end = System.currentTimeMillis() + 10000;
        while (manager.state != ManagerState.STARTED && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.shadowMainLooper().idle();
        }
        manager.activate();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void echo(HttpExchange exchange) throws java.io.IOException {
        contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String json = "{\"method\":\"" + exchange.getRequestMethod() + "\",\"body\":\""
                + body.toString("UTF-8").replace("\"", "\\\"") + "\",\"count\":" + body.size() + "}";
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private EchoRequest send(String path) throws InterruptedException {
        url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        EchoRequest request = new EchoRequest();
        Map<String, Object> parameter = new LinkedHashMap<String, Object>();
        parameter.put("name", "x y");
        parameter.put("ids", new int[] {1, 2});
        request.setParameter(parameter);
        request.setResponseListener(new ResponseCallback<Reply>() {
            @Override
            public void onResponse(Reply response) {
                reply = response;
            }

            @Override
            public void onException(Exception exception) {
                failure = exception;
            }

            @Override
            public void onCancelled() {
            }
        });
        request.send();
        long end = System.currentTimeMillis() + 10000;
        while (reply == null && failure == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.shadowMainLooper().idle();
        }
        return request;
    }

    @Test
    public void replyComesBackDecoded() throws Exception {
        EchoRequest request = send("/echo");
        assertNull(failure);
        assertEquals("POST", reply.method);
        // Map parameters go as {'key':value} with URL-encoded JSON values.
        assertEquals("{'name':%22x+y%22,'ids':%5B1%2C2%5D}", reply.body);
        assertEquals(reply.body.length(), reply.count);
        assertEquals("application/json; charset=UTF-8", contentType);
        assertEquals(RequestState.FINISHED, request.getState());
    }

    @Test
    public void serverErrorEndsTheRequestAsFailed() throws Exception {
        EchoRequest request = send("/broken");
        assertNull(reply);
        assertTrue(failure instanceof java.io.IOException);
        assertEquals(RequestState.FAILED, request.getState());
    }
}
