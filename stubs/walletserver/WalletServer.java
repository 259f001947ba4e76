// Stand-in for the wallet's own server, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers the app's batched API calls from state kept in memory, keeps uploaded files and serves them
// back, and pushes data messages to the app over a WebSocket (PushServer).
package walletserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletServer {

    /** Where the app sends its batches (MaoApiConstants.API_SERVER), below the server's address. */
    public static final String API_PATH = "/api/mao/v1/index";
    /** Where uploaded files are served back (MaoApiConstants.IMAGE_SERVER), below the server's address. */
    public static final String FILE_PATH = "/files/";
    /** Where short links (short_url) are served, each redirecting to its long URL. */
    public static final String SHORT_PATH = "/s/";
    /** The session cookies the app keeps and the push login reads (websocket/WebSocketManager). */
    public static final String SESSION_COOKIE = "coin_session_id_o";
    public static final String USER_COOKIE = "coin_session_user_id";

    /** An API's answer that leaves its name out of the reply (the app then reads no result: my_mshop). */
    public static final Object NO_RESULT = new Object();

    /** One API's work: reads the call's parameters and the stored state, returns the result. */
    public interface Api {
        Object run(Call call) throws Refusal;
    }

    /** An API that refuses: the app reads code and message (MaoAPIBeans.CommonError). */
    public static final class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store = new Store();
    public final AccountApis accounts;
    public final FriendApis friends;
    public final FeedApis feeds;
    public final LoanApis loans;
    public final MoneyApis money;
    public final ProfileApis profiles;
    public final CrowdfundingApis crowdfunding;
    public final ShopApis shop;
    private final Map<String, Api> apis = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private PushServer push;

    public WalletServer() {
        accounts = new AccountApis(this);
        friends = new FriendApis(this);
        feeds = new FeedApis(this);
        loans = new LoanApis(this);
        money = new MoneyApis(this);
        profiles = new ProfileApis(this);
        crowdfunding = new CrowdfundingApis(this);
        shop = new ShopApis(this);
        register("upload_file", this::uploadFile);
    }

    /** Makes name answer with api; each area registers its APIs in its constructor. */
    public void register(String name, Api api) {
        apis.put(name, api);
    }

    /** Starts listening on free ports of 127.0.0.1 (HTTP, then push). */
    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(API_PATH, this::answer);
        http.createContext(FILE_PATH, this::serveFile);
        http.createContext(SHORT_PATH, this::redirect);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        push = new PushServer(this);
        push.start();
        log("listening at " + address() + ", push at " + pushUrl());
    }

    /** http://127.0.0.1:port, the address the app's server fields are built from. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String pushUrl() {
        return "ws://127.0.0.1:" + push.getPort() + "/websocket/";
    }

    /** The address under which an uploaded file is served back. */
    public String fileUrl(String fileId) {
        return address() + FILE_PATH + fileId;
    }

    /** Whether a file of that id was uploaded. */
    public synchronized boolean hasFile(String fileId) {
        return files.containsKey(fileId);
    }

    /** Keeps data as the file of that id, served back under fileUrl (an area's own files: contracts, photos). */
    public synchronized void keepFile(String fileId, byte[] data) {
        files.put(fileId, data);
    }

    /** Keeps the file sent with the batch under the id the app gave it (UploadFileApi). */
    private Object uploadFile(Call call) throws Refusal {
        call.requireUser();
        if (call.uploads.isEmpty()) {
            throw new Refusal(-2, "没有收到文件");
        }
        files.put(call.string("file_id"), call.uploads.get(0));
        return null;
    }

    /**
     * Sends the user's connected apps a data message with the event, so they sync their notifications;
     * false when no app of the user is logged in to push.
     */
    public boolean notifyUser(long userId, String event) {
        return push.send(userId, event);
    }

    static void log(String line) {
        System.out.println("walletserver: " + line);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Call call = new Call(this, cookies(exchange));
        String json;
        if (type != null && type.startsWith("multipart/form-data")) {
            json = readMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            json = new String(body, StandardCharsets.UTF_8);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("success", true);
        if (!json.trim().isEmpty()) {
            JSONObject batch = JSON.parseObject(json, com.alibaba.fastjson.parser.Feature.OrderedField);
            for (String name : batch.keySet()) {
                Object result;
                try {
                    Api api;
                    synchronized (this) {
                        api = apis.get(name);
                    }
                    if (api == null) {
                        log("no handler for API " + name);
                        throw new Refusal(-1, "未知的接口：" + name);
                    }
                    call.params = batch.get(name) instanceof JSONObject ? batch.getJSONObject(name) : new JSONObject();
                    synchronized (this) {
                        result = api.run(call);
                    }
                } catch (Refusal refusal) {
                    reply = new JSONObject(true);
                    reply.put("success", false);
                    reply.put("api_name", name);
                    JSONObject error = new JSONObject(true);
                    error.put("code", refusal.code);
                    error.put("message", refusal.getMessage());
                    reply.put("error", error);
                    log(name + " refused: " + refusal.code + " " + refusal.getMessage());
                    break;
                }
                if (result != NO_RESULT) {
                    reply.put(name, result);
                }
            }
        }
        for (HttpCookie cookie : call.setCookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie.getName() + "=" + cookie.getValue()
                    + "; Path=/" + (cookie.getMaxAge() == 0 ? "; Max-Age=0" : ""));
        }
        byte[] bytes = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The part "request" is the batch; each file part (image, video) is kept under a new id, given to the call. */
    private String readMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String json = "";
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            if (head.contains("name=\"request\"")) {
                json = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (head.contains("filename=")) {
                call.uploads.add(content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return json;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] data;
        synchronized (this) {
            // the app asks for an image as id@<size and quality>.<type> (SystemConfig.getImageUrl)
            data = files.get(exchange.getRequestURI().getPath().substring(FILE_PATH.length()).replaceFirst("@.*", ""));
        }
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private void redirect(HttpExchange exchange) throws IOException {
        String target;
        synchronized (this) {
            target = profiles.longUrl(exchange.getRequestURI().getPath().substring(SHORT_PATH.length()));
        }
        if (target != null) {
            exchange.getResponseHeaders().set("Location", target);
        }
        exchange.sendResponseHeaders(target == null ? 404 : 302, -1);
        exchange.close();
    }

    private static Map<String, String> cookies(HttpExchange exchange) {
        Map<String, String> cookies = new LinkedHashMap<>();
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim().replace("\"", ""));
                    }
                }
            }
        }
        return cookies;
    }

    /** One API call of a batch: its parameters, the caller's session, the files sent with the batch. */
    public static final class Call {
        public final WalletServer server;
        public JSONObject params;
        /** The files sent with the batch, in order. */
        final List<byte[]> uploads = new ArrayList<>();
        final List<HttpCookie> setCookies = new ArrayList<>();
        private Store.Session session;

        Call(WalletServer server, Map<String, String> cookies) {
            this.server = server;
            session = server.store.sessions.get(cookies.get(SESSION_COOKIE));
        }

        /** The caller's session, begun (with its cookie) if it has none. */
        public Store.Session session() {
            if (session == null) {
                session = server.store.newSession();
                setCookies.add(new HttpCookie(SESSION_COOKIE, session.id));
            }
            return session;
        }

        /** The logged-in user, or null. */
        public Store.User user() {
            return session == null || session.userId == 0 ? null : server.store.users.get(session.userId);
        }

        /** The logged-in user; without one the API is refused as not logged in (-129). */
        public Store.User requireUser() throws Refusal {
            Store.User user = user();
            if (user == null) {
                throw new Refusal(-129, "请先登录");
            }
            return user;
        }

        /** Logs the caller in as user: a new session, and its cookies. */
        public void logIn(Store.User user) {
            if (session != null) {
                server.store.sessions.remove(session.id);
            }
            session = server.store.newSession();
            session.userId = user.id;
            setCookies.add(new HttpCookie(SESSION_COOKIE, session.id));
            setCookies.add(new HttpCookie(USER_COOKIE, user.sessionUserId()));
        }

        /** Ends the caller's session on the server and clears its cookies. */
        public void logOut() {
            if (session != null) {
                server.store.sessions.remove(session.id);
                session = null;
            }
            for (String name : new String[] {SESSION_COOKIE, USER_COOKIE}) {
                HttpCookie cookie = new HttpCookie(name, "");
                cookie.setMaxAge(0);
                setCookies.add(cookie);
            }
        }

        public String string(String key) throws Refusal {
            String value = params.getString(key);
            if (value == null || value.isEmpty()) {
                throw new Refusal(-2, "缺少参数：" + key);
            }
            return value;
        }
    }
}
