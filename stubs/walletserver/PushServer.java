// Part of the wallet server's stand-in (see WalletServer): the push endpoint. The app logs in with its
// session cookies' values (websocket/AuthMessage) and gets its login result; then data messages tell
// it that something it shows has changed, and it syncs its notifications (websocket/SocketEventHandler).
package walletserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

final class PushServer extends WebSocketServer {

    private final WalletServer server;
    /** The user each logged-in connection belongs to. */
    private final Map<WebSocket, Long> users = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    PushServer(WalletServer server) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.server = server;
        setReuseAddr(true);
    }

    @Override
    public void start() {
        super.start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
    }

    /** A login whose session id is live and belongs to the user it names succeeds; any other fails. */
    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject msg = JSON.parseObject(message);
        String event = msg.getString("event");
        if ("login".equals(event)) {
            Long userId = null;
            synchronized (server) {
                Store.Session session = server.store.sessions.get(msg.getString("sessionId"));
                Store.User user = session == null ? null : server.store.users.get(session.userId);
                if (user != null && user.sessionUserId().equals(msg.getString("sessionUserId"))) {
                    userId = user.id;
                }
            }
            if (userId != null) {
                users.put(conn, userId);
            }
            WalletServer.log("push login " + (userId != null ? "of user " + userId : "refused"));
            conn.send("{\"event\":\"login\",\"result\":\"" + (userId != null ? "success" : "stamp_fail") + "\"}");
        } else if ("logout".equals(event)) {
            users.remove(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        WalletServer.log("push error: " + ex);
    }

    /** Sends each connection of the user a data message with the event; false when it has none. */
    boolean send(long userId, String event) {
        boolean sent = false;
        for (Map.Entry<WebSocket, Long> entry : users.entrySet()) {
            if (entry.getValue() == userId && entry.getKey().isOpen()) {
                WalletServer.log("push " + event + " to user " + userId);
                entry.getKey().send("{\"event\":\"" + event + "\",\"result\":\"msg\"}");
                sent = true;
            }
        }
        return sent;
    }
}
